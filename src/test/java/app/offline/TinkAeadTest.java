/*
 * Tests initTinkAead, which sets the static OfflineSignalUtil.aead from a Base64 keyset, read
 * either through a method that the given jc resolves or from the kk.z2 flag. newKeyset generates
 * an AES128-GCM keyset and keeps its Base64 text in a static field that keysetText() returns.
 * reset clears the shared aead and flag after each test.
 */
package app.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.TinkProtoKeysetFormat;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.PredefinedAeadParameters;

import f3.jc;
import f3.kk;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TinkAeadTest {

    private static String keysetText;

    /**
     * Static and without parameters, so a Method found by reflection can be invoked with no
     * instance.
     */
    public static String keysetText() {
        return keysetText;
    }

    private static KeysetHandle newKeyset() throws Exception {
        // Registers Tink's AEAD key managers, which generateNew and getPrimitive need.
        AeadConfig.register();
        KeysetHandle handle = KeysetHandle.generateNew(PredefinedAeadParameters.AES128_GCM);
        keysetText = Base64.encodeToString(
                TinkProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get()), Base64.NO_WRAP);
        return handle;
    }

    @After
    public void reset() {
        OfflineSignalUtil.aead = null;
        kk.z2.a = "";
    }

    @Test
    public void flagKeysetGivesWorkingAeadOnce() throws Exception {
        KeysetHandle handle = newKeyset();
        kk.z2.a = keysetText;
        OfflineSignalUtil.initTinkAead(null);
        Aead aead = OfflineSignalUtil.aead;
        assertNotNull(aead);
        Aead tink = handle.getPrimitive(RegistryConfiguration.get(), Aead.class);
        byte[] text = "signal".getBytes(), associated = "ad".getBytes();
        // Decrypting in both directions shows that the built aead uses the generated key.
        assertArrayEquals(text, aead.decrypt(tink.encrypt(text, associated), associated));
        assertArrayEquals(text, tink.decrypt(aead.encrypt(text, associated), associated));
        // A second call keeps the existing instance rather than rebuilding it.
        OfflineSignalUtil.initTinkAead(null);
        assertSame(aead, OfflineSignalUtil.aead);
    }

    @Test
    public void keysetFromTheMethodThatJcResolves() throws Exception {
        newKeyset();
        OfflineSignalUtil.initTinkAead(new jc() {
            @Override
            public Method b(String className, String methodName) {
                // Ignores the names asked for and returns this class's keysetText, so the keyset
                // comes from the method while the flag is empty.
                return super.b(TinkAeadTest.class.getName(), "keysetText");
            }
        });
        assertNotNull(OfflineSignalUtil.aead);
    }

    @Test
    public void noUsableKeysetLeavesAeadNull() {
        // With a plain jc and an empty flag no aead is built; neither text that is not Base64 nor
        // Base64 that is not a keyset builds one either.
        OfflineSignalUtil.initTinkAead(new jc());
        assertNull(OfflineSignalUtil.aead);
        OfflineSignalUtil.initTinkAead(null);
        assertNull(OfflineSignalUtil.aead);
        kk.z2.a = "not*base64!";
        OfflineSignalUtil.initTinkAead(null);
        assertNull(OfflineSignalUtil.aead);
        kk.z2.a = "AQID";
        OfflineSignalUtil.initTinkAead(null);
        assertNull(OfflineSignalUtil.aead);
    }
}
