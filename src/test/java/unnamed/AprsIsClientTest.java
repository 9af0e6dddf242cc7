/*
 * Drives AprsIsClient against local TCP servers and checks the number parsing it relies on. The
 * streaming test runs a server that replays the PACKETS lines and streams on a background thread
 * into thread-safe lists. It then closes the client from the test thread and expects the loop to
 * end quietly. The hang-up test serves a banner and an optional login reply by hand and reads the
 * message of the resulting IllegalStateException. Both point the client at their server through
 * the aprs.is.host and aprs.is.port system properties set in stream.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import aprsis.AprsIsServer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class AprsIsClientTest {
    /**
     * Only five of these lines become packets, as the expected list below shows. The rest are
     * expected to be dropped without ending the stream: the comment line, a message, a status
     * report, truncated or malformed positions, and headers missing a source, a destination or the
     * > separator.
     */
    private static final List<String> PACKETS = Arrays.asList(
            "# filter r/49.0/-72.0/100 active",
            "ZZ9AAA>APRS,TCPIP*,qAC,T2TEST:!4903.50N/07201.75W-Home station",
            "ZZ9FFF>APRS::ZZ9AAA   :hello{1",
            "ZZ9GGG>APRS:>status only",
            "zz9bbb-9>APDR15,WIDE1-1:=5130.00S\\12000.00E>Car",
            "ZZ9HHH>APRS:!4903.50N/0720",
            "ZZ9III>APRS:!49X3.50N/07201.75W-",
            "ZZ9CCC>APRS:/092345z4903.50N/07201.75W>",
            "ZZ9JJJ>APRS:!/5L!~<*e7>7P[",
            "ZZ9KKK>APRS:!/{{{{<*e7>7P[",
            "ZZ9LLL>:!4903.50N/07201.75W-",
            ">APRS:!4903.50N/07201.75W-",
            "no header at all",
            "ZZ9DDD>APRS:@092345h0000.00N/00000.00E_  spaced out  ",
            "ZZ9EEE>APRS,TCPIP*:!/5L!!<*e7>7P[Compressed");

    @Test
    public void streamsPositionsFromTheStandInUntilClosed() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through server.port().
        try (AprsIsServer server = AprsIsServer.start(0, PACKETS)) {
            AprsIsClient client = new AprsIsClient();
            // Copy-on-write lists, because the stream thread appends while the test thread reads.
            List<String> names = new CopyOnWriteArrayList<>();
            List<AprsPacket> packets = new CopyOnWriteArrayList<>();
            AtomicReference<Throwable> failure = new AtomicReference<>();
            // streamPackets blocks until the client is closed, so it runs on its own thread and
            // any throwable is kept for the assertion below.
            Thread stream = new Thread(() -> {
                try {
                    stream(server.port(), client, names::add, packets::add);
                } catch (Throwable e) {
                    failure.set(e);
                }
            });
            stream.start();
            long deadline = System.currentTimeMillis() + 10000;
            // Waits up to ten seconds for the five expected packets.
            while (packets.size() < 5 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            // The extra pause gives any unexpected sixth packet time to arrive, so the exact list
            // comparison would catch it.
            Thread.sleep(200);
            // Closing from another thread must end the blocking stream without an exception, which
            // the first two asserts after the join check.
            client.close();
            stream.join(5000);

            assertFalse(stream.isAlive());
            assertNull(failure.get());
            assertEquals(Arrays.asList("STANDIN"), names);
            List<String> seen = new ArrayList<>();
            for (AprsPacket p : packets) {
                // Each packet is flattened to callsign>destination|path|lat,lon|symbol|comment;
                // for example 4903.50N/07201.75W gives 49 + 3.50/60 = 49.05833 and −(72 + 1.75/60)
                // = −72.02917.
                seen.add(String.format("%s>%s|%s|%.5f,%.5f|%s|%s", p.callsign, p.destination, p.path, p.lat, p.lon,
                        p.symbol, p.comment));
            }
            // The expected list shows the callsign upper-cased (zz9bbb-9), the path without the
            // destination, and the symbol as table plus code. It also shows timestamps skipped,
            // surrounding spaces trimmed from the comment, and S or W making a coordinate
            // negative.
            assertEquals(Arrays.asList(
                    "ZZ9AAA>APRS|TCPIP*,qAC,T2TEST|49.05833,-72.02917|/-|Home station",
                    "ZZ9BBB-9>APDR15|WIDE1-1|-51.50000,120.00000|\\>|Car",
                    "ZZ9CCC>APRS||49.05833,-72.02917|/>|",
                    "ZZ9DDD>APRS||0.00000,0.00000|/_|spaced out",
                    "ZZ9EEE>APRS|TCPIP*|49.50000,-72.75000|/>|Compressed"), seen);
        }
    }

    @Test
    public void reportsHowTheServerHungUp() throws Exception {
        List<String> names = new ArrayList<>();
        // An empty reply means the server hangs up right after reading the login line; a logresp
        // line confirms the login before the hang-up and gives the second message.
        assertEquals("APRS-IS closed before confirming receive-only login.", hangUpAfter("", names));
        assertEquals("APRS-IS closed the connection.", hangUpAfter("# logresp N0CALL-15 verified, server T2X\r\n", names));
        // Both runs share one list, and across them the listener hears the banner name once in
        // total.
        assertEquals(Arrays.asList("STANDIN"), names);
    }

    @Test
    public void readsAprsNumbers() {
        // Degrees then minutes: 49 + 3.50/60 = 49.058333, and a southern or western hemisphere
        // letter negates the value.
        assertEquals(49.058333, NumberParser.parseDegrees("4903.50N", 2, 'N', 'S'), 1e-6);
        assertEquals(-72.029167, NumberParser.parseDegrees("07201.75W", 3, 'E', 'W'), 1e-6);
        // Blanks in place of the minute digits read as zero, giving exactly −49.
        assertEquals(-49.0, NumberParser.parseDegrees("49  .  S", 2, 'N', 'S'), 1e-9);
        assertEquals(180.0, NumberParser.parseDegrees("18000.00E", 3, 'E', 'W'), 1e-9);
        // Each of these is rejected: an unknown hemisphere letter, a minute field with one
        // decimal, a comma, a non-digit, 60 minutes and 91 degrees.
        for (String bad : new String[] {"4903.50X", "4903.5N", "4903,50N", "49-3.50N", "4960.00N", "9100.00N"}) {
            assertNull(bad, NumberParser.parseDegrees(bad, 2, 'N', 'S'));
        }
        // 180° is the longitude limit, so 18000.00E is accepted but a hundredth of a minute more
        // is not.
        assertNull(NumberParser.parseDegrees("18000.01E", 3, 'E', 'W'));

        // Four base-91 digits; the test pins the smallest and largest values, 0 and 91^4 − 1.
        assertEquals(Integer.valueOf(0), NumberParser.decodeBase91("!!!!"));
        assertEquals(Integer.valueOf(91 * 91 * 91 * 91 - 1), NumberParser.decodeBase91("{{{{"));
        assertEquals(Integer.valueOf(20427156), NumberParser.decodeBase91("<*e7"));
        // A character outside the digit range, including a space in any position, gives null.
        assertNull(NumberParser.decodeBase91("!!| "));
        assertNull(NumberParser.decodeBase91("  !!"));
    }

    private static void stream(int port, AprsIsClient client, StatusListener listener, PacketSink sink)
            throws Exception {
        // The client takes its host and port from these system properties, and they stay set after
        // the call.
        System.setProperty("aprs.is.host", "127.0.0.1");
        System.setProperty("aprs.is.port", String.valueOf(port));
        client.streamPackets(new GeoArea(49.0, -72.0), 100, listener, sink);
    }

    /** A server that sends the banner, reads the login, sends reply and hangs up; the client's message. */
    private static String hangUpAfter(String reply, List<String> names) throws Exception {
        // A backlog of one on the loopback address, since the test makes a single connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread serve = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    OutputStream out = socket.getOutputStream();
                    out.write("# STANDIN\r\n".getBytes(StandardCharsets.US_ASCII));
                    // Reading one line waits for the client's login before the reply is sent.
                    new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                    out.write(reply.getBytes(StandardCharsets.US_ASCII));
                } catch (Exception ignored) {
                }
            });
            serve.start();
            try {
                // A normal return is reported as "no exception", so the assert shows the client
                // did not treat the hang-up as an error; any other exception type fails the test.
                stream(server.getLocalPort(), new AprsIsClient(), names::add, packet -> { });
                return "no exception";
            } catch (IllegalStateException e) {
                return e.getMessage();
            } finally {
                // Joining lets the server thread finish before try-with-resources closes the
                // listening socket.
                serve.join(5000);
            }
        }
    }
}
