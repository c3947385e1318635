/*
 * Tests assorted OfflineSignalUtil helpers, each on its own: file writing, resolving and deletion,
 * typed deserialization from Base64, the sound list, XML parser checks, plugin configuration
 * lookup, Opus header chunks and packet durations, executor wrapping, the refusing extractor
 * output and the RecyclerView attribute array.
 */
package app.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Xml;

import com.tmusic.gunshot1.R;

import f3.bw1;
import f3.zv1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import model.Sound;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import p5.c_2;
import p5.f_2;

@RunWith(RobolectricTestRunner.class)
public class UtilityJobsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void filesAreWrittenResolvedAndDeleted() throws Exception {
        File root = temp.getRoot();
        File bytes = new File(root, "a.bin");
        assertTrue(OfflineSignalUtil.writeBytes(bytes, new byte[]{1, 2}));
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(bytes.toPath()));
        // A missing parent directory makes writeBytes return false instead of throwing.
        assertFalse(OfflineSignalUtil.writeBytes(new File(root, "missing/a.bin"), new byte[]{1}));
        // resolveFile creates the named subdirectory under the root; an empty subdirectory name
        // gives null instead.
        File text = OfflineSignalUtil.resolveFile("sub", "b.txt", root);
        assertTrue(new File(root, "sub").isDirectory());
        // The accented character checks that the text is written as UTF-8.
        OfflineSignalUtil.writeText(text, "héllo");
        assertEquals("héllo", new String(Files.readAllBytes(text.toPath()), "UTF-8"));
        assertNull(OfflineSignalUtil.resolveFile("", "b.txt", root));

        // With true, the path that held a plain file becomes a directory.
        OfflineSignalUtil.ensureDirectory(bytes, true);
        assertTrue(bytes.isDirectory());
        // Deleting removes the directory together with its file, and a second call on the now
        // missing path still returns true.
        assertTrue(OfflineSignalUtil.deleteRecursively(new File(root, "sub")));
        assertFalse(new File(root, "sub").exists());
        assertTrue(OfflineSignalUtil.deleteRecursively(new File(root, "sub")));
    }

    @Test
    public void deserializeFromBase64GivesBackOnlyTheAskedClass() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
            objects.writeObject(new ArrayList<>(Arrays.asList("a", "b")));
        }
        // Flag 0 is Base64.DEFAULT, which wraps lines; the helper reads that text back.
        String text = Base64.encodeToString(out.toByteArray(), 0);
        assertEquals(Arrays.asList("a", "b"), OfflineSignalUtil.deserializeFromBase64(ArrayList.class, text));
        // An object of another class gives null, not a ClassCastException, and unreadable text or
        // null also give null.
        assertNull(OfflineSignalUtil.deserializeFromBase64(String.class, text));
        assertNull(OfflineSignalUtil.deserializeFromBase64(ArrayList.class, "AAAA"));
        assertNull(OfflineSignalUtil.deserializeFromBase64(ArrayList.class, null));
    }

    @Test
    public void buildSoundListGivesFortySounds() {
        ArrayList sounds = OfflineSignalUtil.buildSoundList();
        assertEquals(40, sounds.size());
        assertEquals("Remington 870", ((Sound) sounds.get(0)).title);
    }

    @Test
    public void xmlAttributesAndStartTags() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<item name=\"a\" kind=\"b\"/>"));
        parser.next();
        assertEquals("b", OfflineSignalUtil.getAttributeValueByName(parser, "kind"));
        // Attribute names are matched case-sensitively.
        assertNull(OfflineSignalUtil.getAttributeValueByName(parser, "Kind"));
        assertTrue(OfflineSignalUtil.isStartElementNamed(parser, "item"));
        assertFalse(OfflineSignalUtil.isStartElementNamed(parser, "other"));
        // The self-closing element now stands at its end tag, so the name matches but it is not a
        // start tag.
        parser.next();
        assertFalse(OfflineSignalUtil.isStartElementNamed(parser, "item"));
    }

    /**
     * Two marker implementations, so the lookup must pick the entry by its class.
     */
    static class MailConfiguration implements c_2 {
    }

    static class DialogConfiguration implements c_2 {
    }

    @Test
    public void findPluginConfigurationByClass() {
        c_2 dialog = new DialogConfiguration();
        f_2 configuration = new f_2(Arrays.asList(new MailConfiguration(), dialog));
        // The entry of the asked class comes back as the same instance; a class with no entry
        // throws IllegalArgumentException.
        assertSame(dialog, OfflineSignalUtil.findPluginConfiguration(configuration, DialogConfiguration.class));
        assertThrows(IllegalArgumentException.class,
                () -> OfflineSignalUtil.findPluginConfiguration(configuration, Runnable.class));
    }

    private static long nativeLong(byte[] bytes) {
        // The chunks hold longs in native byte order, so they are read back the same way.
        return ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).getLong();
    }

    @Test
    public void opusChunksAndPacketDuration() {
        byte[] header = new byte[19];
        // Bytes 10 and 11 read little-endian give 312 samples of pre-skip; at 48 kHz that is
        // 6,500,000 ns, the second chunk, while the third chunk holds 80,000,000 ns.
        header[10] = 0x38;
        header[11] = 0x01;
        ArrayList<byte[]> chunks = OfflineSignalUtil.buildSignalChunks(header);
        assertSame(header, chunks.get(0));
        assertEquals(6_500_000L, nativeLong(chunks.get(1)));
        assertEquals(80_000_000L, nativeLong(chunks.get(2)));
        // A header too short to hold bytes 10 and 11 throws instead of giving chunks.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> OfflineSignalUtil.buildSignalChunks(new byte[11]));

        // The top five bits of the first byte pick the frame length and the low two bits the frame
        // count: 0x78 is one 20 ms frame, 0x7B defers to the second byte, whose low six bits give
        // 5 frames, and 0x19 gives two 60 ms frames; results are in microseconds.
        assertEquals(20000, OfflineSignalUtil.getOpusPacketDuration((byte) 0x78, (byte) 0));
        assertEquals(5 * 20000, OfflineSignalUtil.getOpusPacketDuration((byte) 0x7B, (byte) 0xC5));
        assertEquals(2 * 60000, OfflineSignalUtil.getOpusPacketDuration((byte) 0x19, (byte) 0));
        assertEquals(20000, OfflineSignalUtil.getOpusPacketDuration((byte) 0xF8, (byte) 0));
    }

    @Test
    public void wrapExecutorReportsRejectionToTheFuture() {
        // The direct executor is returned unchanged, with no wrapper.
        assertSame(zv1.INSTANCE, OfflineSignalUtil.wrapExecutor(zv1.INSTANCE, new bw1()));
        bw1 future = new bw1();
        Executor full = task -> {
            throw new RejectedExecutionException("full");
        };
        // The rejection reaches the future as an exceptional completion instead of the caller.
        OfflineSignalUtil.wrapExecutor(full, future).execute(() -> { });
        assertTrue(future.isCompletedExceptionally());
    }

    @Test
    public void extractorOutputRefusesEachCall() {
        // Each method of the extractor output throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> OfflineSignalUtil.primary.g());
        assertThrows(UnsupportedOperationException.class, () -> OfflineSignalUtil.primary.o(1, 2));
        assertThrows(UnsupportedOperationException.class, () -> OfflineSignalUtil.primary.q(null));
    }

    @Test
    public void recyclerViewAttrsReadAnAttributeSet() {
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.spanCount, "3").addAttribute(R.attr.reverseLayout, "true").build();
        TypedArray values = RuntimeEnvironment.getApplication()
                .obtainStyledAttributes(attributes, OfflineSignalUtil.recyclerViewAttrs);
        // TypedArray indices follow the order of recyclerViewAttrs, where spanCount sits at 10 and
        // reverseLayout at 9.
        assertEquals(3, values.getInt(10, 0));
        assertTrue(values.getBoolean(9, false));
        values.recycle();
    }
}
