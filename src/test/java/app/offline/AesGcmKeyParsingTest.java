package app.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters.Variant;
import com.google.protobuf.ByteString;

import f3.e32;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.junit.Test;

public class AesGcmKeyParsingTest {

    private static final String URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    private static final int UNKNOWN_PREFIX = 1, TINK = 2, LEGACY = 3, RAW = 4, CRUNCHY = 5;

    private static ByteString proto(int version, byte[] key) {
        return com.google.crypto.tink.proto.AesGcmKey.newBuilder()
                .setVersion(version).setKeyValue(ByteString.copyFrom(key)).build().toByteString();
    }

    private static AesGcmKey parse(ByteString value, int prefix, Integer id) {
        return OfflineSignalUtil.primary.b(new e32(URL, value, prefix, id)).a;
    }

    @Test
    public void parsesKeySizesAndVariants() {
        for (int size : new int[]{16, 24, 32}) {
            byte[] bytes = new byte[size];
            bytes[0] = (byte) size;
            AesGcmKey key = parse(proto(0, bytes), TINK, 7);
            assertEquals(size, key.getParameters().getKeySizeBytes());
            assertEquals(Variant.TINK, key.getParameters().getVariant());
            assertArrayEquals(bytes, key.getKeyBytes().toByteArray(InsecureSecretKeyAccess.get()));
            assertEquals(Integer.valueOf(7), key.getIdRequirementOrNull());
        }
        assertEquals(Variant.CRUNCHY, parse(proto(0, new byte[16]), LEGACY, 7).getParameters().getVariant());
        assertEquals(Variant.CRUNCHY, parse(proto(0, new byte[16]), CRUNCHY, 7).getParameters().getVariant());
        AesGcmKey raw = parse(proto(0, new byte[16]), RAW, null);
        assertEquals(Variant.NO_PREFIX, raw.getParameters().getVariant());
        assertNull(raw.getIdRequirementOrNull());
    }

    @Test
    public void rejectsWhatItsCodeRejects() {
        assertThrows(IllegalArgumentException.class, () -> OfflineSignalUtil.primary.b(
                new e32("type.googleapis.com/google.crypto.tink.AesEaxKey", proto(0, new byte[16]), TINK, 7)));
        assertEquals("Only version 0 keys are accepted", assertThrows(GeneralSecurityException.class,
                () -> parse(proto(1, new byte[16]), TINK, 7)).getMessage());
        assertThrows(InvalidAlgorithmParameterException.class, () -> parse(proto(0, new byte[20]), TINK, 7));
        assertEquals("Parsing AesGcmKey failed", assertThrows(GeneralSecurityException.class,
                () -> parse(ByteString.copyFrom(new byte[]{0x0F}), TINK, 7)).getMessage());
        assertEquals("Unable to parse OutputPrefixType: UNKNOWN_PREFIX", assertThrows(GeneralSecurityException.class,
                () -> parse(proto(0, new byte[16]), UNKNOWN_PREFIX, 7)).getMessage());
        assertThrows(GeneralSecurityException.class, () -> parse(proto(0, new byte[16]), TINK, null));
        assertThrows(GeneralSecurityException.class, () -> parse(proto(0, new byte[16]), RAW, 7));
    }

    @Test
    public void escapeBytesQuotesControlAndHighBytes() {
        assertEquals("\\n\\\"\\\\\\377aZ~",
                OfflineSignalUtil.escapeBytes(ByteString.copyFrom(new byte[]{'\n', '"', '\\', (byte) 0xFF, 'a', 'Z', '~'})));
    }
}
