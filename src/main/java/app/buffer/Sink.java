package app.buffer;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

/**
 * Receives a stream of bytes.
 */
@SuppressWarnings("unused")
public interface Sink extends Closeable, Flushable {
  /**
   * Removes {@code byteCount} bytes from {@code source} and appends them to this.
   */
  void write(Buffer source, long byteCount);

  /**
   * Pushes all buffered bytes to their final destination.
   */
  @Override void flush();

  /** @return the timeout for this sink. */
  Timeout timeout();

  /**
   * Redeclared without IOException, unlike Closeable.close, so callers need no catch block.
   */
  @Override void close();
}
