/*
 * Sets up an OkHttp client for mutual TLS. The server is checked against the certificates read
 * from a bundled PEM asset, and the client presents a PKCS12 identity. addSSLCertification builds
 * both stores through getServerKeyStore and getKeyManager, joins them in one TLS SSLContext, and
 * installs the resulting socket factory with its single X509TrustManager. The identity is the
 * issued certificate when DFCertController reports one installed, otherwise a preloaded PFX asset.
 * Because this choice is made on each call, a newly imported certificate is used only after the
 * builder is configured again.
 */
package com.obmevia.pki.net.ssl;

import android.content.Context;

import com.obmevia.framework.log.TLog;
import com.obmevia.framework.net.ssl.SSLInterface;
import com.obmevia.pki.controller.DFCertController;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class PKISSLHelper implements SSLInterface {

    private static final String CERT_START = "-----BEGIN PKCS7-----";
    private static final String CERT_END = "-----END PKCS7-----";
    /**
     * Password shared by the PKCS12 loads here and by DFCertUtils certificate storage; stores
     * saved under a different value would not load.
     */
    public static final String PASSWORD="ElQi{|gUHH:|92YH)W^OQc'.qvy+&U;O";
    private static final String DEFAULT_CA_FILE = "DFMC_ROOT_CA.pem";
    private static final String DEFAULT_PRIVATE_KEY_FILE = "Universal_Cert_V1-APP.pfx";
    private static final String CERTIFICATE_STANDARD = "X.509";
    private static final String CLIENT = "client";
    private static final String PROTOCOL_TYPE = "TLS";
    private Context context;



    public PKISSLHelper(Context context) {
        this.context = context;
    }

    /**
     * Reads every certificate in the PEM asset into a fresh in-memory keystore of the platform
     * default type, under aliases client1, client2 and so on in file order; on any failure it logs
     * and returns null.
     */
    private KeyStore getServerKeyStore() {
        try {
            BufferedInputStream inputStream = new BufferedInputStream(context.getAssets().open(DEFAULT_CA_FILE));
            CertificateFactory certificateFactory = CertificateFactory.getInstance(CERTIFICATE_STANDARD);
            Collection<? extends Certificate> certificateCollection = certificateFactory.generateCertificates(inputStream);
            KeyStore mKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initialises an empty store; without it, setCertificateEntry throws
            // KeyStoreException.
            mKeyStore.load(null);
            int index = 0;
            for (Certificate certificate : certificateCollection) {
                // Pre-increment makes the first alias client1; distinct aliases matter because
                // setCertificateEntry replaces an entry that has the same alias.
                mKeyStore.setCertificateEntry(CLIENT + (++index), certificate);
            }
            inputStream.close();
            return mKeyStore;
        } catch (Exception e) {
            e.printStackTrace();
            TLog.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Chooses the identity source from the certificate state reported by DFCertController, loads
     * it into a PKCS12 store with PASSWORD, and wraps that store in a key manager factory of the
     * default algorithm.
     */
    private KeyManagerFactory getKeyManager() throws NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        final KeyStore ks = KeyStore.getInstance("PKCS12");
        try {
            // This also refreshes DFCertController's isHasCert flag, since getCertStatus records
            // its result there.
            boolean isCert = DFCertController.getCertStatus(context);
            String certType="";
            if (isCert) {
                certType="下发的p12证书";
            }else {
                certType="预置证书";
            }
            TLog.d("设置了SSL,当前为"+certType);
            if (isCert) {
                ks.load(new ByteArrayInputStream(DFCertController.getCert(context)), PASSWORD.toCharArray());
            } else {
                try (InputStream pfxStream = context.getAssets().open(DEFAULT_PRIVATE_KEY_FILE)) {
                    ks.load(pfxStream, PASSWORD.toCharArray());
                }
            }
        } catch (CertificateException | IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The key password is the same as the store password, so entries in either source must be
        // protected with PASSWORD.
        kmf.init(ks, PASSWORD.toCharArray());
        return kmf;
    }




    /**
     * 将字节数组换成成16进制的字符串
     */
    public static String bytesToHexString(byte[] src) {
        // Returns null, not an empty string, for null or empty input; otherwise it gives two
        // lowercase hex digits per byte, so {0x0A, (byte) 0xFF} becomes "0aff".
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // The mask maps a negative byte to 0–255, so (byte) 0xFF prints "ff" instead of the
            // sign-extended "ffffffff"; toHexString drops leading zeros, which is why 0x0A needs
            // the padding 0.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }


    @Override
    public void addSSLCertification(OkHttpClient.Builder clientBuilder) {
        try {
            KeyStore aks = getServerKeyStore();
            KeyManagerFactory keyManagerFactory = getKeyManager();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(aks);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp's sslSocketFactory(factory, trustManager) needs the X509TrustManager itself,
            // so anything other than exactly one such manager is rejected; this
            // IllegalStateException is not in the catch list and reaches the caller.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            final X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance(PROTOCOL_TYPE);
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            // On these failures the builder is left without the custom socket factory, and the
            // error is only logged.
            TLog.e(e.getMessage(), e);
        }
    }
}
