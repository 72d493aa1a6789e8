/*
 * Round-trips an int and a UTF-8 string through Okio's buffered sink and source over Java byte
 * streams.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import okio.BufferedSink;
import okio.BufferedSource;
import org.junit.Test;

public class OkioKtTest {
    @Test
    public void writtenBytesReadBack() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedSink sink = OkioKt.buffer(OkioKt.sink(out));
        sink.writeInt(42).writeUtf8("煤");
        // Closing flushes the buffer into out, which must happen before its bytes are read back.
        sink.close();
        BufferedSource source = OkioKt.buffer(OkioKt.source(new ByteArrayInputStream(out.toByteArray())));
        assertEquals(42, source.readInt());
        assertEquals("煤", source.readUtf8());
    }
}
