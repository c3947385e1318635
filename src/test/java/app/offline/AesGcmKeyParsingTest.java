/*
 * Tests OfflineSignalUtil.primary.b, which turns a Tink ProtoKeySerialization of an AES-GCM key
 * into an AesGcmKey. The helpers build the serialized key proto from a version and key bytes, wrap
 * it with a type URL, SYMMETRIC material, an output prefix and an id, and hand it to b. The second
 * test checks which inputs b refuses and with what exception or message.
 */
package app.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters.Variant;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.junit.Test;

public class AesGcmKeyParsingTest {

    private static final String URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";

    private static ByteString proto(int version, byte[] key) {
        return com.google.crypto.tink.proto.AesGcmKey.newBuilder()
                .setVersion(version).setKeyValue(ByteString.copyFrom(key)).build().toByteString();
    }

    private static ProtoKeySerialization serialization(String url, ByteString value, OutputPrefixType prefix, Integer id)
            throws GeneralSecurityException {
        return ProtoKeySerialization.create(url, value, KeyMaterialType.SYMMETRIC, prefix, id);
    }

    private static AesGcmKey parse(ByteString value, OutputPrefixType prefix, Integer id) throws GeneralSecurityException {
        return OfflineSignalUtil.primary.b(serialization(URL, value, prefix, id));
    }

    @Test
    public void parsesKeySizesAndVariants() throws GeneralSecurityException {
        for (int size : new int[]{16, 24, 32}) {
            byte[] bytes = new byte[size];
            // Marking the first byte with the size makes each key's bytes distinct, so the byte
            // comparison shows that the key material is carried over.
            bytes[0] = (byte) size;
            AesGcmKey key = parse(proto(0, bytes), OutputPrefixType.TINK, 7);
            assertEquals(size, key.getParameters().getKeySizeBytes());
            assertEquals(Variant.TINK, key.getParameters().getVariant());
            assertArrayEquals(bytes, key.getKeyBytes().toByteArray(InsecureSecretKeyAccess.get()));
            assertEquals(Integer.valueOf(7), key.getIdRequirementOrNull());
        }
        // LEGACY and CRUNCHY prefixes both become the CRUNCHY variant.
        assertEquals(Variant.CRUNCHY, parse(proto(0, new byte[16]), OutputPrefixType.LEGACY, 7).getParameters().getVariant());
        assertEquals(Variant.CRUNCHY, parse(proto(0, new byte[16]), OutputPrefixType.CRUNCHY, 7).getParameters().getVariant());
        // A RAW key carries no id, so null is passed and the parsed key has no id requirement.
        AesGcmKey raw = parse(proto(0, new byte[16]), OutputPrefixType.RAW, null);
        assertEquals(Variant.NO_PREFIX, raw.getParameters().getVariant());
        assertNull(raw.getIdRequirementOrNull());
    }

    @Test
    public void rejectsWhatItsCodeRejects() {
        // A foreign type URL fails with IllegalArgumentException, not with
        // GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> OfflineSignalUtil.primary.b(
                serialization("type.googleapis.com/google.crypto.tink.AesEaxKey", proto(0, new byte[16]), OutputPrefixType.TINK, 7)));
        assertEquals("Only version 0 keys are accepted", assertThrows(GeneralSecurityException.class,
                () -> parse(proto(1, new byte[16]), OutputPrefixType.TINK, 7)).getMessage());
        // A 20-byte key gets through parsing, but Tink's AES-GCM parameters accept only 16, 24 or
        // 32 key bytes.
        assertThrows(InvalidAlgorithmParameterException.class, () -> parse(proto(0, new byte[20]), OutputPrefixType.TINK, 7));
        // A lone byte that protobuf cannot read as a message surfaces as a
        // GeneralSecurityException with this message.
        assertEquals("Parsing AesGcmKey failed", assertThrows(GeneralSecurityException.class,
                () -> parse(ByteString.copyFrom(new byte[]{0x0F}), OutputPrefixType.TINK, 7)).getMessage());
        assertEquals("Unable to parse OutputPrefixType: UNKNOWN_PREFIX", assertThrows(GeneralSecurityException.class,
                () -> parse(proto(0, new byte[16]), OutputPrefixType.UNKNOWN_PREFIX, 7)).getMessage());
    }

    @Test
    public void escapeBytesQuotesControlAndHighBytes() {
        // Expected: newline as \n, the quote and the backslash each preceded by a backslash, byte
        // 0xFF as the octal escape \377, and printable ASCII unchanged.
        assertEquals("\\n\\\"\\\\\\377aZ~",
                OfflineSignalUtil.escapeBytes(ByteString.copyFrom(new byte[]{'\n', '"', '\\', (byte) 0xFF, 'a', 'Z', '~'})));
    }
}
