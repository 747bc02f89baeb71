package org.app.mydukan.mail;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Builds and sends one HTML mail over authenticated SMTP with STARTTLS, to the host and port of the
 * "mail.smtp.host" and "mail.smtp.port" settings (smtp.live.com and 587 unless set). createMessage
 * must run before sendMessage.
 */
public class MailSender {
  MimeMessage mimeMessage;
  String username;
  String password;
  String recipient, subject, body;
  Properties mailProperties;
  Session mailSession;

  public MailSender(String username, String password, String receipient, String subject, String body) {
    this.username = username;
    this.password = password;
    this.recipient = receipient;
    this.subject = subject;
    this.body = body;

    // System.getProperties() returns the process-wide properties object, so the puts below change
    // it for everything in the process, not just this sender.
    mailProperties = System.getProperties();
    mailProperties.putIfAbsent("mail.smtp.port", "587"); //TLS Port
    mailProperties.put("mail.smtp.auth", "true"); //enable authentication
    mailProperties.put("mail.smtp.starttls.enable", "true");
  }

  /**
   * Sets mailSession and mimeMessage, which sendMessage reads. Calling it again replaces both.
   */
  public MimeMessage createMessage() throws MessagingException, UnsupportedEncodingException {
    //create MimeMessage object
    mailSession = Session.getInstance(mailProperties, null);
    mimeMessage = new MimeMessage(mailSession);
    mimeMessage.setFrom(new InternetAddress(username, username));
    mimeMessage.addRecipient(Message.RecipientType.TO, new InternetAddress(recipient)); //adding receiver
    mimeMessage.setSubject(subject); //adding subject
    // The body is sent as HTML, so any markup in it is rendered by the mail client.
    mimeMessage.setContent(body, "text/html"); //adding message
    return mimeMessage;
  }

  /**
   * Throws NullPointerException if createMessage has not run, because mailSession is still null
   * then.
   */
  public void sendMessage() throws MessagingException {
    //create SMTP Transport
    Transport transport = mailSession.getTransport("smtp");
    //Send the message
    transport.connect(mailProperties.getProperty("mail.smtp.host", "smtp.live.com"), username, password);
    transport.sendMessage(mimeMessage, mimeMessage.getAllRecipients());
    transport.close();
  }
}
