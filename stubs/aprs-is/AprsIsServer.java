package aprsis;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * A stand-in for an APRS-IS server, for runs and tests on this machine, which cannot reach the
 * APRS-IS network. On 127.0.0.1 only: it sends a banner naming itself (STANDIN), reads the login
 * line, answers "# logresp CALL unverified, server STANDIN", relays the lines it was given and
 * keeps the connection open until the client closes it.
 * Run: java stubs/aprs-is/AprsIsServer.java PORT PACKETS_FILE
 */
public final class AprsIsServer implements Closeable {
    private final ServerSocket serverSocket;
    private final List<String> lines;

    public AprsIsServer(int port, List<String> lines) throws IOException {
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.lines = lines;
    }

    /** Binds to the port (0 = any free one) and serves on a background thread. */
    public static AprsIsServer start(int port, List<String> lines) throws IOException {
        AprsIsServer server = new AprsIsServer(port, lines);
        daemon(server::acceptLoop);
        return server;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                daemon(() -> serve(socket));
            }
        } catch (IOException closed) {
            // the server socket was closed
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            out.write("# STANDIN\r\n");
            out.flush();
            String login = in.readLine();
            if (login == null) {
                return;
            }
            String[] words = login.trim().split("\\s+");
            String call = words.length > 1 && words[0].equals("user") ? words[1] : "";
            out.write("# logresp " + call + " unverified, server STANDIN\r\n");
            for (String line : lines) {
                out.write(line + "\r\n");
            }
            out.flush();
            while (in.readLine() != null) {
                // keep the connection open until the client closes it
            }
        } catch (IOException dropped) {
            // the client went away
        }
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "aprs-is-standin");
        thread.setDaemon(true);
        thread.start();
    }

    public static void main(String[] args) throws IOException {
        AprsIsServer server = new AprsIsServer(Integer.parseInt(args[0]), Files.readAllLines(Path.of(args[1])));
        System.out.println("APRS-IS stand-in on 127.0.0.1:" + server.port());
        server.acceptLoop();
    }
}
