package app.buffer;

import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;

/**
 * A sink that keeps an internal buffer and writes values of several types.
 */
public interface BufferSink extends Sink, WritableByteChannel {

  /**
   * Returns this sink's internal byte buffer.
   */
  Buffer buffer();

  /**
   * Redeclared without a throws clause, so callers need not catch IOException when flushing.
   */
  @Override void flush();

  /** Writes {@code byteString} to this sink. */
  BufferSink write(ByteString byteString);

  /**
   * Encodes {@code string} and writes it to this sink.
   */
  BufferSink writeUtf8(String string);

  BufferSink writeUtf8(String string, int beginIndex, int endIndex);

  /**
   * Every write method returns a BufferSink, so calls can be chained.
   */
  BufferSink writeByte(int b);

  BufferSink writeShort(int s);

  BufferSink writeInt(int i);

  /** Writes a long to this sink. */
  BufferSink writeDecimalLong(long v);

  /** Writes a long to this sink. */
  BufferSink writeHexadecimalLong(long v);

  BufferSink write(byte[] source);

  BufferSink write(byte[] source, int offset, int byteCount);

  /**
   * Reads from {@code source} and writes the bytes to this sink.
   *
   * @return the number of bytes written.
   */
  long writeAll(Source source);
}
