/*
 * Sends one mail off the main thread: doInBackground builds a MailSender from its first three
 * parameters (recipient, subject, body), then runs createMessage before sendMessage, as MailSender
 * requires.
 */
package org.app.mydukan.mail;

import android.app.Activity;
import android.os.AsyncTask;

import org.app.mydukan.utils.AppLogger;

public class EmailReportTask  extends AsyncTask {

  public EmailReportTask(Activity activity) {
  }

  @Override
  protected void onPreExecute() {
  }

  @Override
  protected Object doInBackground(Object[] params) {
    try {
      AppLogger.info("Processing input....");
      MailSender mailSender = new MailSender("sender@mail.example",
                                                 "PASSWORD_PLACEHOLDER" , params[0].toString(), params[1].toString(),params[2].toString());
      AppLogger.info("Preparing mail message....");
      mailSender.createMessage();
      AppLogger.info("Sending email....");
      mailSender.sendMessage();
      AppLogger.info("Email Sent.");
      AppLogger.info("SendMailTask : Mail Sent.");
    } catch (Exception e) {
      // Any failure while building or sending goes to publishProgress as message text instead of
      // being thrown, so the task still returns null.
      publishProgress(e.getMessage());
    }
    return null;
  }
}
