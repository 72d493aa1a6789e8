package app.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * A source that keeps an internal buffer and reads values of several types.
 *
 * @see OkioKt#buffer(Source)
 */
@SuppressWarnings("unused")
public interface BufferSource extends Source, ReadableByteChannel {
  /** Returns this source's internal buffer. */
  Buffer buffer();

  Buffer getBuffer();

  /**
   * Returns true if there are no more bytes in this source.
   */
  boolean exhausted();

  /**
   * Ensures that at least {@code byteCount} bytes are buffered in this source.
   */
  void require(long byteCount) throws EOFException;

  /**
   * Returns true when at least {@code byteCount} bytes are available.
   */
  boolean request(long byteCount);

  /** Removes a byte from this source and returns it. */
  byte readByte() throws EOFException;

  /**
   * Removes two bytes from this source and returns a short.
   */
  short readShort() throws EOFException;

  /**
   * Removes four bytes from this source and returns an int.
   */
  int readInt() throws EOFException;

  /**
   * Reads a long from this source.
   */
  long readLong() throws EOFException;

  long indexOfElement(ByteString targetBytes);

  BufferSource peek();

  /**
   * The no-argument readByteArray declares no EOFException, unlike readByteArray(long), both
   * readByteString forms and the numeric readers.
   */
  byte[] readByteArray();

  byte[] readByteArray(long byteCount) throws EOFException;

  ByteString readByteString() throws EOFException;

  ByteString readByteString(long byteCount) throws EOFException;

  /**
   * readAll, readString and skip declare no checked exception, so callers need no catch block for
   * them.
   */
  long readAll(Sink sink);

  String readString(Charset charset);

  String readUtf8LineStrict() throws EOFException;

  String readUtf8LineStrict(long limit) throws EOFException;

  int select(Options options);

  InputStream inputStream();

  long indexOfByteString(ByteString bytes);

  void skip(long byteCount);
}
