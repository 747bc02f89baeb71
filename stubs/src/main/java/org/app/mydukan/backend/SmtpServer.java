/*
 * Stand-in for the mail server that mail/MailSender sends reports through (it can't be had here):
 * a small SMTP server on loopback that takes EHLO/HELO, AUTH LOGIN or PLAIN, MAIL, RCPT and DATA,
 * and keeps each message it was sent. useForMail() points MailSender at it through the
 * "mail.smtp.host" and "mail.smtp.port" settings (system properties).
 */
package org.app.mydukan.backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class SmtpServer {

    /** One message as the server received it. */
    public static class Mail {
        public final String user;
        public final String from;
        public final List<String> recipients;
        public final String data;

        Mail(String user, String from, List<String> recipients, String data) {
            this.user = user;
            this.from = from;
            this.recipients = recipients;
            this.data = data;
        }

        /** A header's value (first occurrence), or null. */
        public String header(String name) {
            for (String line : data.split("\r\n")) {
                if (line.isEmpty()) {
                    break;
                }
                if (line.toLowerCase().startsWith(name.toLowerCase() + ":")) {
                    return line.substring(name.length() + 1).trim();
                }
            }
            return null;
        }

        public String subject() {
            return header("Subject");
        }

        /** The text after the headers. */
        public String body() {
            int at = data.indexOf("\r\n\r\n");
            return at < 0 ? "" : data.substring(at + 4);
        }
    }

    private final ServerSocket socket;
    private final List<Mail> received = new ArrayList<>();

    private SmtpServer(ServerSocket socket) {
        this.socket = socket;
    }

    /** Starts a server on a free loopback port. */
    public static SmtpServer start() {
        try {
            final SmtpServer server = new SmtpServer(new ServerSocket(0, 10, InetAddress.getLoopbackAddress()));
            Thread thread = new Thread(server::acceptLoop, "smtp-stand-in");
            thread.setDaemon(true);
            thread.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String host() {
        return socket.getInetAddress().getHostAddress();
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** Sets the "mail.smtp.host" and "mail.smtp.port" settings that MailSender reads. */
    public void useForMail() {
        System.setProperty("mail.smtp.host", host());
        System.setProperty("mail.smtp.port", String.valueOf(port()));
    }

    /** The messages received so far, oldest first. */
    public synchronized List<Mail> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                session(client);
            } catch (IOException e) {
                // closed, or the client went away: wait for the next one
            }
        }
    }

    private void session(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        OutputStream out = client.getOutputStream();
        reply(out, "220 localhost SMTP stand-in ready");
        String user = null;
        String from = null;
        List<String> recipients = new ArrayList<>();
        String line;
        while ((line = in.readLine()) != null) {
            String upper = line.toUpperCase();
            if (upper.startsWith("EHLO")) {
                reply(out, "250-localhost\r\n250-AUTH LOGIN PLAIN\r\n250 8BITMIME");
            } else if (upper.startsWith("HELO")) {
                reply(out, "250 localhost");
            } else if (upper.startsWith("AUTH LOGIN")) {
                String[] parts = line.split(" ");
                if (parts.length > 2) {
                    user = decode(parts[2]);
                } else {
                    reply(out, "334 VXNlcm5hbWU6");
                    user = decode(in.readLine());
                }
                reply(out, "334 UGFzc3dvcmQ6");
                in.readLine();
                reply(out, "235 2.7.0 Authentication successful");
            } else if (upper.startsWith("AUTH PLAIN")) {
                String[] parts = line.split(" ");
                String token;
                if (parts.length > 2) {
                    token = parts[2];
                } else {
                    reply(out, "334 ");
                    token = in.readLine();
                }
                String[] fields = decode(token).split("\u0000");
                user = fields.length > 1 ? fields[1] : "";
                reply(out, "235 2.7.0 Authentication successful");
            } else if (upper.startsWith("MAIL FROM:")) {
                from = address(line.substring(10));
                recipients = new ArrayList<>();
                reply(out, "250 OK");
            } else if (upper.startsWith("RCPT TO:")) {
                if (from == null) {
                    reply(out, "503 MAIL first");
                } else {
                    recipients.add(address(line.substring(8)));
                    reply(out, "250 OK");
                }
            } else if (upper.equals("DATA")) {
                if (recipients.isEmpty()) {
                    reply(out, "503 RCPT first");
                    continue;
                }
                reply(out, "354 End data with <CR><LF>.<CR><LF>");
                StringBuilder data = new StringBuilder();
                String dataLine;
                while ((dataLine = in.readLine()) != null && !dataLine.equals(".")) {
                    data.append(dataLine.startsWith(".") ? dataLine.substring(1) : dataLine).append("\r\n");
                }
                synchronized (this) {
                    received.add(new Mail(user, from, recipients, data.toString()));
                }
                from = null;
                recipients = new ArrayList<>();
                reply(out, "250 OK queued");
            } else if (upper.equals("RSET")) {
                from = null;
                recipients = new ArrayList<>();
                reply(out, "250 OK");
            } else if (upper.equals("NOOP")) {
                reply(out, "250 OK");
            } else if (upper.equals("QUIT")) {
                reply(out, "221 Bye");
                return;
            } else {
                reply(out, "502 Command not implemented");
            }
        }
    }

    private static String address(String text) {
        String t = text.trim();
        int lt = t.indexOf('<');
        int gt = t.indexOf('>');
        return lt >= 0 && gt > lt ? t.substring(lt + 1, gt) : t.split(" ")[0];
    }

    private static String decode(String base64) {
        return base64 == null ? "" : new String(Base64.getDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
    }

    private static void reply(OutputStream out, String text) throws IOException {
        out.write((text + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
