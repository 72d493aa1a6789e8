package app.buffer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Factory methods for sinks and sources.
 */
public abstract class OkioKt {

    /**
     * Returns a sink that writes to {@code out}.
     */
    public static Sink sink(OutputStream out) {
    // Every factory here delegates to JvmOkioKt or RealBufferKt and adds no behavior of its own.
    return JvmOkioKt.sink(out);
  }

  /**
   * Returns a sink that writes to {@code socket}.
   */
  public static Sink sink(Socket socket) throws IOException {
    // Only the socket forms declare IOException; the stream and file forms do not.
    return JvmOkioKt.sink(socket);
  }

  /**
   * Returns a source that reads from {@code file}.
   */
    public static Source source(File file) {
    return JvmOkioKt.source(file);
  }

  /**
   * Returns a source that reads from {@code in}.
   */
    public static Source source(InputStream in) {
    return JvmOkioKt.source(in);
  }

  /**
   * Returns a source that reads from {@code socket}.
   */
    public static Source source(Socket socket) throws IOException {
    return JvmOkioKt.source(socket);
  }

  /**
   * Returns a buffered source that reads from {@code source}.
   */
    public static BufferSource buffer(Source source) {
      // Wrapping a Source this way is how callers get the typed reads of BufferSource.
      return RealBufferKt.buffer(source);
  }

  /**
   * Returns a buffered sink that writes to {@code sink}.
   */
    public static BufferSink buffer(Sink sink) {
      return RealBufferKt.buffer(sink);
  }

  public static boolean isAndroidGetsMethodNames(AssertionError assertionError) {
    return JvmOkioKt.isAndroidGetsMethodNames(assertionError);
  }
}
