/*
 * Connects to an APRS-IS server, logs in with a range filter around a point, and turns incoming
 * position reports into AprsPacket objects handed to a PacketSink. streamPackets blocks on the
 * calling thread and reads lines until the stream ends or close() is called from another thread.
 * close() sets the volatile stopRequested flag before shutting the shared socket, and nextLine
 * uses that flag to treat the resulting read failure as a normal end. Server comment lines are
 * skipped, except the login reply, which reports confirmation to the StatusListener. Uncompressed
 * and compressed positions are parsed, and all other packets are dropped.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class AprsIsClient implements Closeable {
    /**
     * Written by close() and read by the streaming thread between lines and after a read failure;
     * volatile so the reader sees the change without other locking.
     */
    public volatile boolean stopRequested;
    /**
     * Assigned before connect, so close() from another thread can abort a pending connect or a
     * blocked read; close() clears it.
     */
    public Socket socket;

    /**
     * Blocks until the stream ends and returns normally only after a stop request; otherwise end
     * of input throws IllegalStateException, and read or timeout failures propagate as
     * IOException. Packets are delivered on the calling thread in arrival order.
     */
    public final void streamPackets(GeoArea geoArea, int radiusKm, StatusListener statusListener, PacketSink packetSink) throws IOException {
        Socket connection = new Socket();
        this.socket = connection;
        // The aprs.is.host and aprs.is.port system properties override host and port; connecting
        // gives up after 8 seconds.
        connection.connect(new InetSocketAddress(System.getProperty("aprs.is.host", "rotate.aprs2.net"), Integer.getInteger("aprs.is.port", 14580)), 8000);
        // Each read waits at most 35 seconds, so a quiet stream raises SocketTimeoutException out
        // of nextLine unless a stop was requested.
        connection.setSoTimeout(35000);

        Charset asciiCharset = StandardCharsets.US_ASCII;

        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), asciiCharset));
        OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), asciiCharset);

        // The first line is treated as the server banner and passed through t41.a0 with "#" and
        // then t41.d0 to form the server name; a missing banner leaves the name empty.
        String banner = reader.readLine();
        CharSequence bannerText = banner == null ? null : t41.d0(t41.a0(banner, "#"));
        String serverName = bannerText == null ? "" : bannerText.toString();
        boolean confirmed = false;

        // The r/ filter asks the server for packets within radiusKm of geoArea's latitude and
        // longitude; the login must end in CR LF and be flushed before the server replies.
        writer.write("user N0CALL-15 pass -1 vers N0CALLRadioTools 0.1 filter r/" + geoArea.lat + "/" + geoArea.lon + "/" + radiusKm + "\r\n");
        writer.flush();

        String line;
        // stopRequested is checked before each read, so a stop takes effect at the next line even
        // if the socket is still open.
        while (!this.stopRequested && (line = nextLine(reader)) != null) {
            if (line.startsWith("# logresp ")) {
                // The login reply counts as confirmed when it carries the " verified" or "
                // unverified" marker; a later logresp line without either marker resets the flag.
                // When the banner gave no name, the listener receives the default host.
                confirmed = t41.U(line, " unverified") || t41.U(line, " verified");
                if (confirmed) {
                    statusListener.onServerConfirmed(t41.Y(serverName) ? "rotate.aprs2.net" : serverName);
                }
            } else if (line.length() > 0 && CharUtils.charEquals(line.charAt(0), '#', false)) {
                // comment or capability line
            } else {
                Instant receivedAt = Instant.now();

                // Both delimiters are searched from the line start; "AB1CD>APRS,WIDE1-1:!..."
                // gives pathEnd 5 and headerEnd 18.
                int headerEnd = t41.X(line, ':', 0, 6);
                int pathEnd = t41.X(line, '>', 0, 6);
                AprsPacket packet = null;

                // Requires a non-empty source before '>' and at least one character between '>'
                // and ':'; lines that fail this are dropped silently.
                if (pathEnd > 0 && headerEnd > pathEnd + 1) {
                    CharSequence srcChars = t41.d0(line.substring(0, pathEnd));
                    Locale rootLocale = Locale.ROOT;
                    // Locale.ROOT keeps upper-casing independent of the default locale, for
                    // example under Turkish rules for the letter i.
                    String sourceCall = srcChars.toString().toUpperCase(rootLocale);

                    String pathSegment = line.substring(pathEnd + 1, headerEnd);
                    // The destination is the path segment up to the first comma and the path is
                    // what follows it; "APRS,WIDE1-1" gives destination "APRS" and path "WIDE1-1",
                    // while "APRS" alone gives an empty path.
                    int firstComma = t41.X(pathSegment, ',', 0, 6);

                    String dstFromSegment;
                    if (firstComma == -1) {
                        dstFromSegment = pathSegment;
                    } else {
                        dstFromSegment = pathSegment.substring(0, firstComma);
                    }
                    String destination = t41.d0(dstFromSegment).toString().toUpperCase(rootLocale);

                    int firstComma2 = t41.X(pathSegment, ',', 0, 6);
                    String pathRest;
                    if (firstComma2 == -1) {
                        pathRest = "";
                    } else {
                        pathRest = pathSegment.substring(firstComma2 + 1, pathSegment.length());
                    }
                    String path = t41.d0(pathRest).toString();

                    String payload = line.substring(headerEnd + 1);

                    // Packets with a blank source or an empty payload are skipped.
                    if (!t41.Y(sourceCall) && payload.length() != 0) {
                        if (payload.length() == 0) throw new NoSuchElementException("Char sequence is empty.");

                        char dti = payload.charAt(0);
                        int posStart;
                        // The data type indicator sets where the position starts: '!' and '=' put
                        // it right after the indicator, and '/' and '@' skip a seven-character
                        // timestamp. Any other type gives -1 and the packet is dropped.
                        switch (dti) {
                            case '!':
                            case '=':
                                posStart = 1;
                                break;
                            case '/':
                            case '@':
                                posStart = 8;
                                break;
                            default:
                                posStart = -1;
                                break;
                        }

                        if (posStart > 0 && payload.length() > posStart) {
                            char formatChar = payload.charAt(posStart);

                            // A digit or space here marks the uncompressed form; any other
                            // character is read as the compressed form, whose first character is
                            // the symbol table.
                            if (Character.isDigit(formatChar) || formatChar == ' ') {
                                // Uncompressed layout from posStart: 8 latitude characters, the
                                // symbol table character, 9 longitude characters, the symbol code,
                                // then the comment. For "!4903.50N/07201.75W-Test", posStart 1
                                // gives latitude "4903.50N", longitude "07201.75W", symbol "/-"
                                // and comment "Test".
                                if ((payload.length() < posStart + 19)) {
                                    // too short
                                } else {
                                    Double lat = NumberParser.parseDegrees(payload.substring(posStart, posStart + 8), 2, 'N', 'S');
                                    // A null from either coordinate parse drops the packet without
                                    // notice.
                                    if (lat == null) {
                                        // lat parse failed
                                    } else {
                                        Double lng = NumberParser.parseDegrees(payload.substring(posStart + 9, posStart + 18), 3, 'E', 'W');
                                        if (lng == null) {
                                            // lng parse failed
                                        } else {
                                            packet = new AprsPacket(
                                                    sourceCall,
                                                    destination,
                                                    path,
                                                    lat,
                                                    lng,
                                                    "" + payload.charAt(posStart + 8) + payload.charAt(posStart + 18),
                                                    t41.c0(t41.d0(payload.substring(posStart + 19)).toString(), 100),
                                                    receivedAt
                                            );
                                        }
                                    }
                                }
                            } else {
                                // Compressed layout from posStart: symbol table, four base-91
                                // latitude characters, four longitude characters, the symbol code,
                                // three further characters skipped here, then the comment, so 13
                                // characters must come before the comment.
                                if ((payload.length() < posStart + 13)) {
                                    // too short
                                } else {
                                    Integer rawLat = NumberParser.decodeBase91(payload.substring(posStart + 1, posStart + 5));
                                    if (rawLat == null) {
                                        // invalid compressed value
                                    } else {
                                        Integer rawLng = NumberParser.decodeBase91(payload.substring(posStart + 5, posStart + 9));
                                        if (rawLng == null) {
                                            // invalid compressed value
                                        } else {
                                            // Scales the base-91 values to degrees; a raw latitude
                                            // of 34283340 gives 90 - 90 = 0.0, and a raw longitude
                                            // of 34283340 gives 180 - 180 = 0.0.
                                            double lat2 = 90.0 - (rawLat / 380926.0);
                                            double lng2 = (rawLng / 190463.0) + -180.0;

                                            // Out-of-range results are dropped; any raw latitude
                                            // above 68566680, for instance, lands below -90.
                                            if (lat2 >= -90.0 && lat2 <= 90.0 && lng2 >= -180.0 && lng2 <= 180.0) {
                                                packet = new AprsPacket(
                                                        sourceCall,
                                                        destination,
                                                        path,
                                                        lat2,
                                                        lng2,
                                                        "" + payload.charAt(posStart) + payload.charAt(posStart + 9),
                                                        t41.c0(t41.d0(payload.substring(posStart + 13)).toString(), 100),
                                                        receivedAt
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Only successfully parsed position reports reach the sink, and every other line
                // is ignored without notice.
                if (packet != null) {
                    packetSink.onPacket(packet);
                }
            }
        }

        // Reached after end of input or a stop; only the stop counts as normal, and the message
        // tells whether the login was ever confirmed.
        if (!this.stopRequested) {
            throw new IllegalStateException("APRS-IS closed " + (confirmed ? "the connection." : "before confirming receive-only login."));
        }
    }

    // A read blocked when close() shuts the socket throws "Socket closed"; after a stop request
    // that ends the stream like the end of input, so the stop is not reported as a failure.
    private String nextLine(BufferedReader reader) throws IOException {
        try {
            return reader.readLine();
        } catch (IOException e) {
            if (this.stopRequested) {
                return null;
            }
            throw e;
        }
    }

    @Override
    public final void close() {
        // The flag is set before the socket is closed, so the reader's failing read sees the stop
        // and returns null instead of throwing.
        this.stopRequested = true;
        // Errors from closing are swallowed, so close() can be called repeatedly or before
        // streamPackets has created a socket.
        try {
            Socket s = this.socket;
            if (s != null) {
                s.close();
            }
        } catch (Throwable ignored) {
        }
        this.socket = null;
    }
}
