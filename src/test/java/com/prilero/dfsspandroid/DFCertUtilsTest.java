/*
 * A certificate request made with DFCertUtils is signed by a test CA (root, sub CA, leaf); the
 * returned chain is imported, stored encrypted and read back.
 */
package com.prilero.dfsspandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import device.KeystoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class DFCertUtilsTest {

    /**
     * Runs once before the class's tests: it calls KeystoreStandIn.install(), then routes
     * Robolectric's log to System.out so it prints alongside the test's own lines.
     */
    @BeforeClass
    public static void keystore() {
        KeystoreStandIn.install();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /**
     * Builds a certificate valid from one minute ago to 86400000 ms (one day) ahead, with the
     * nanoTime clock as its serial, a critical basicConstraints extension set to CA or not, and an
     * SHA256withRSA signature made with issuerKey. Passing the same name and key pair as both
     * subject and issuer gives the self-signed root.
     */
    private static X509Certificate sign(String subject, PublicKey key, String issuer, PrivateKey issuerKey, boolean ca) throws Exception {
        Date now = new Date();
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name(issuer),
                BigInteger.valueOf(System.nanoTime()), new Date(now.getTime() - 60000), new Date(now.getTime() + 86400000L),
                new X500Name(subject), key);
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        X509CertificateHolder holder = builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKey));
        return new JcaX509CertificateConverter().getCertificate(holder);
    }

    @Test
    public void csrSignedChainIsStoredAndReadBack() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        DFCertUtils certUtils = DFCertUtils.getInstance();
        // Before any import, the state for password pw is NOEXIST.
        assertEquals(StateCode.APP_CERT_STATE_NOEXIST, certUtils.getCertState(context, "pw"));

        DFCertUtils.CSRObject csrObj = DFCertUtils.getCSRObjInstance();
        // createCSR fills csrObj with the Base64 request and the install id printed below.
        assertEquals(ErrorCode.APP_OK, certUtils.createCSR(csrObj));
        System.out.println("CSR for " + csrObj.appInstalledId + ": " + csrObj.csr.substring(0, 48) + "...");

        // the CA: a root, a sub CA, and the leaf for the request's key
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair root = gen.generateKeyPair();
        KeyPair sub = gen.generateKeyPair();
        // The CSR text is decoded with the MIME decoder, which tolerates line breaks; the leaf is
        // issued for the public key inside the request.
        PKCS10CertificationRequest request = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(csrObj.csr));
        PublicKey requestKey = new org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest(request).getPublicKey();
        X509Certificate rootCert = sign("CN=DFMC Root CA", root.getPublic(), "CN=DFMC Root CA", root.getPrivate(), true);
        X509Certificate subCert = sign("CN=DFMC Sub CA", sub.getPublic(), "CN=DFMC Root CA", root.getPrivate(), true);
        // The root signs itself and the sub CA, and the sub CA signs the leaf; the renewal below
        // expects appInstalledId appInstall42, which is this CN without its -1 suffix.
        X509Certificate leaf = sign("C=CN,CN=appInstall42-1,OU=APP,O=DFMC ECU", requestKey, "CN=DFMC Sub CA", sub.getPrivate(), false);
        ByteArrayOutputStream chain = new ByteArrayOutputStream();
        // The chain is the DER certificates written one after another: leaf first, then sub CA,
        // then root.
        chain.write(leaf.getEncoded());
        chain.write(subCert.getEncoded());
        chain.write(rootCert.getEncoded());

        // The chain is sent MIME Base64 encoded together with password pw; afterwards the state
        // for pw is EXIST.
        assertEquals(ErrorCode.APP_OK, certUtils.importCert(context, Base64.getMimeEncoder().encodeToString(chain.toByteArray()), "pw"));
        assertEquals(StateCode.APP_CERT_STATE_EXIST, certUtils.getCertState(context, "pw"));

        // getCert returns PKCS12 bytes, which open with the same password.
        byte[] stored = certUtils.getCert(context);
        assertNotNull(stored);
        KeyStore p12 = KeyStore.getInstance("PKCS12");
        p12.load(new ByteArrayInputStream(stored), "pw".toCharArray());
        // The certificate under the first alias must equal the issued leaf.
        X509Certificate back = (X509Certificate) p12.getCertificate(p12.aliases().nextElement());
        System.out.println("stored certificate read back: " + back.getSubjectX500Principal().getName());
        assertEquals(leaf, back);

        DFCertUtils.CSRObject renew = new DFCertUtils.CSRObject();
        // A renewal request is built from the stored certificate with password pw, and it reports
        // a non-empty certSN.
        assertEquals(ErrorCode.APP_OK, certUtils.createCSRUpdate(context, "pw", renew));
        assertEquals("appInstall42", renew.appInstalledId);
        assertTrue(renew.certSN.length() > 0);
    }
}
