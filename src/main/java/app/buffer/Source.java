package app.buffer;

import java.io.Closeable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

/**
 * Supplies a stream of bytes.
 *
 * @see OkioKt#buffer(Source)
 */
public interface Source extends Closeable {
  /**
   * Reads up to {@code byteCount} bytes from this source into {@code sink}.
   */
  long read(Buffer sink, long byteCount);

  /** Returns the timeout for this source. */
  Timeout timeout();

  /**
   * Unlike Sink.close, this keeps IOException, so callers must handle it.
   */
  @Override void close() throws IOException;
}
