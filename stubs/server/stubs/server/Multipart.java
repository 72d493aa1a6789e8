// Stand-in for the app's backend server (test scope): minimal multipart/form-data reader.
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private Multipart() {}

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** File parts are stored as uploads (r.files); plain fields go into the query map. */
    static void parse(byte[] raw, String contentType, CocalServer server, CocalServer.Req r) throws IOException {
        String boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            Matcher n = NAME.matcher(head), f = FILE.matcher(head);
            String name = n.find() ? n.group(1) : "file";
            if (f.find()) r.files.add(new String[]{name, f.group(1), server.storeUpload(f.group(1), content)});
            else r.q.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
