package app.buffer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Factory methods for sinks and sources.
 */
public abstract class OkioKt {

    /**
     * Returns a sink that writes to {@code out}.
     */
    public static Sink sink(OutputStream out) {
    // Every factory here delegates to JvmOkioKt or RealBufferKt and adds no behavior of its own.
    return Okio.sink(out);
  }

  /**
   * Returns a sink that writes to {@code socket}.
   */
  public static Sink sink(Socket socket) throws IOException {
    // Only the socket forms declare IOException; the file form declares FileNotFoundException; the stream forms declare nothing.
    return Okio.sink(socket);
  }

  /**
   * Returns a source that reads from {@code file}.
   */
    public static Source source(File file) throws FileNotFoundException {
    return Okio.source(file);
  }

  /**
   * Returns a source that reads from {@code in}.
   */
    public static Source source(InputStream in) {
    return Okio.source(in);
  }

  /**
   * Returns a source that reads from {@code socket}.
   */
    public static Source source(Socket socket) throws IOException {
    return Okio.source(socket);
  }

  /**
   * Returns a buffered source that reads from {@code source}.
   */
    public static BufferedSource buffer(Source source) {
      // Wrapping a Source this way is how callers get the typed reads of BufferSource.
      return Okio.buffer(source);
  }

  /**
   * Returns a buffered sink that writes to {@code sink}.
   */
    public static BufferedSink buffer(Sink sink) {
      return Okio.buffer(sink);
  }

  public static boolean isAndroidGetsMethodNames(AssertionError assertionError) {
    return Okio.isAndroidGetsocknameError(assertionError);
  }
}
