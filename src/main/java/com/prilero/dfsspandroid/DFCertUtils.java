/*
 * Manages an app certificate on the device. It creates an RSA-2048 key pair and a base64 PKCS#10
 * request. When the signed three-certificate chain comes back, it checks the chain, packs key and
 * chain into a password-protected PKCS#12, and stores that AES-GCM-encrypted in a file. The
 * in-memory private key set by generateCsr links the two phases, so createCSR or createCSRUpdate
 * must run on the same singleton before importCert. The AES key sits in the Android Keystore under
 * KEY_ALIAS, the file uses the same name in the app's external files directory, and the GCM IV is
 * saved through SPUtils under "SAVE_IV". The state and update methods reread the file, decrypt it
 * and open the PKCS#12 with the caller's password to reach the stored certificate.
 */
package com.prilero.dfsspandroid;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.bouncycastle.util.encoders.Hex;
import org.bouncycastle.util.io.pem.PemObject;

public class DFCertUtils {
    private static final String TAG = "DFSSPAndroid";

    /**
     * Lazily created singleton; mPrivateKey is an instance field, so the CSR step and importCert
     * only connect when both run on this one instance.
     */
    private static DFCertUtils mDFCertUtils = null;

    /**
     * Placeholder common name for a first-time request; createCSR also reports it back as
     * appInstalledId.
     */
    private static final String TEMP_COMMON_NAME = "temp appInstallId";
    /**
     * importCert accepts exactly this many certificates: end-entity, sub CA and root.
     */
    private static final int CERT_CHAIN_LEN = 3;
    /**
     * Substrings matched against each subject DN to decide which slot of the chain a certificate
     * takes.
     */
    private static final String ROOT_CA = "DFMC Root CA";
    private static final String SUB_CN = "DFMC Sub CA";
    private static final String EXCEPTION_PARSE_CERTCHAIN_CONTENT_ERROR = "p7b base64 String parse error : content error";
    private static final String EXCEPTION_PARSE_CERTCHAIN_LENGTH_ERROR = "p7b base64 String parse error : certchainlength error";
    private static final String EXCEPTION_NEED_DATEOBJ = "need dateObj";
    private static final String ANDROID_PROVIDER = "AndroidKeyStore";
    private static final String CIPHER_TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Used twice: as the Android Keystore alias of the AES key and as the file name of the
     * encrypted PKCS#12.
     */
    private static final String KEY_ALIAS = "PqSawSecret";

    private static final int BUFFER_SIZE = 1024 * 8;

    /**
     * Removed from the PEM text in generateCsr so callers get only the base64 body.
     */
    private static final String SUBSTRING_CSR_BEGIN = "-----BEGIN CERTIFICATE REQUEST-----";
    private static final String SUBSTRING_CSR_ENG = "-----END CERTIFICATE REQUEST-----";

    /**
     * Private key from the most recent generateCsr call, null until then; importCert refuses to
     * build a PKCS#12 while it is null.
     */
    private PrivateKey mPrivateKey;

    private static final String PKCS12_PROVIDER = "PKCS12";
    private static final String CERTIFICATEFACTORY_TYPE = "X509";
    private static final int RSA_KEY_SIZE = 2048;
    private static final String SIGALG = "SHA256withRSA";

    /**
     * Alias of the single key entry written into the PKCS#12.
     */
    private static final String PRIKEY_CERT_ALIAS = "dongfeng cert alias";


    /**
     * Output holder filled by createCSR and createCSRUpdate; certSN is empty for a first request
     * and the old certificate's serial in hex for an update.
     */
    public static class CSRObject {
        public String csr;
        public String appInstalledId;
        public String certSN;
    }

    /**
     * expDate starts as the construction time and is replaced by the stored certificate's notAfter
     * in getCertStateUpdate.
     */
    public static class DateObject {
        public Date expDate = new Date();
        public String appInstalledId;
    }


   /**
    * Shared static holder; every getCSRObjInstance call returns this same object, so a later
    * request overwrites earlier values.
    */
   static CSRObject csrObj = new CSRObject();

   /**
    * Shared static holder returned by getDateObjInstance; same sharing as csrObj.
    */
   static DateObject dateObj = new DateObject();



    private DFCertUtils() {
    }

    public static DFCertUtils getInstance() {
        if (mDFCertUtils == null) {
            mDFCertUtils = new DFCertUtils();
        }

        return mDFCertUtils;
    }

    public static CSRObject getCSRObjInstance() {
        return csrObj;
    }

    public static DateObject getDateObjInstance() {
        return dateObj;
    }


    /**
     * Runs read, decrypt and PKCS#12 parse in order; a missing or empty file, a missing IV, a GCM
     * failure or a wrong password each end as NOEXIST. Expiry is not checked here.
     */
    public int getCertState(Context context, String password) {
        byte[] privateData = readFromFile(context);

        if(privateData == null) {
            return StateCode.APP_CERT_STATE_NOEXIST;
        }

        byte[] privateDecryptData = decrypt(context, privateData);
        if(privateDecryptData == null) {
            return StateCode.APP_CERT_STATE_NOEXIST;
        }

        X509Certificate x509Certificate = extractPkcs12(context, privateDecryptData, password);
        if(x509Certificate == null) {
            return StateCode.APP_CERT_STATE_NOEXIST;
        }


        return StateCode.APP_CERT_STATE_EXIST;
    }

    /**
     * Same pipeline as getCertState, plus it copies the certificate's notAfter into the caller's
     * dateObj. A null dateObj yields NOEXIST even when a valid certificate is stored.
     */
    public int getCertStateUpdate(Context context, String password, DateObject dateObj) {
        byte[] privateData = readFromFile(context);

        if(privateData == null) {
            return StateCode.APP_CERT_STATE_NOEXIST;
        }

        byte[] privateDecryptData = decrypt(context, privateData);
        if(privateDecryptData == null) {
            return StateCode.APP_CERT_STATE_NOEXIST;
        }

        X509Certificate x509Certificate = extractPkcs12(context, privateDecryptData, password);
        if(x509Certificate == null) {
            return StateCode.APP_CERT_STATE_NOEXIST;
        }

        if (dateObj == null) {
            Log.e(TAG, EXCEPTION_NEED_DATEOBJ);
            return StateCode.APP_CERT_STATE_NOEXIST;
        } else {
            dateObj.expDate = x509Certificate.getNotAfter();
            return StateCode.APP_CERT_STATE_EXIST;
        }

    }


    /**
     * Creates a fresh key pair, replacing any earlier mPrivateKey. Key or signer creation failures
     * map to PKEY_ERROR, and PEM writing failures (IOException) map to CSR_ERROR.
     */
    public int createCSR(CSRObject csrObj) {
        try {

            csrObj.csr = generateCsr(TEMP_COMMON_NAME);
            csrObj.appInstalledId = TEMP_COMMON_NAME;
            csrObj.certSN = "";

            return ErrorCode.APP_OK;

        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | OperatorCreationException | NoSuchProviderException e) {

            Log.e(TAG, e.toString());
            return ErrorCode.APP_ERROR_PKEY_ERROR;
        } catch (IOException e) {
            Log.e(TAG, e.toString());
            return ErrorCode.APP_ERROR_CSR_ERROR;
        }

    }


    /**
     * Renewal request: needs a readable stored certificate, reuses the part of its CN before the
     * first '-' as the new CN, and reports the old serial. A new key pair replaces mPrivateKey,
     * while the stored file keeps the old key until importCert rewrites it.
     */
    public int createCSRUpdate(Context context, String password, CSRObject csrObj) {

        byte[] privateData = readFromFile(context);

        if(privateData == null) {
            return ErrorCode.APP_ERROR_CERT_NOEXIST;
        }

        byte[] privateDecryptData = decrypt(context, privateData);
        if(privateDecryptData == null) {
            return ErrorCode.APP_ERROR_CERT_NOEXIST;
        }

        X509Certificate x509Certificate = extractPkcs12(context, privateDecryptData, password);
        if(x509Certificate == null) {
            return ErrorCode.APP_ERROR_CERT_NOEXIST;
        }

        try {

            JcaX509CertificateHolder jcaX509CertificateHolder = new JcaX509CertificateHolder(x509Certificate);
            X500Name x500name = jcaX509CertificateHolder.getSubject();

            // Only the first CN attribute of the subject is used.
            RDN cn = x500name.getRDNs(BCStyle.CN)[0];
            String commonName = IETFUtils.valueToString(cn.getFirst().getValue());

            // Example: CN "abc123-7" gives "abc123"; a CN such as "-7" splits to ["", "7"] and
            // gives "", which leads to CSR_ERROR.
            String appInstallId = getCommonName(commonName);
            if(TextUtils.isEmpty(appInstallId)) {
                Log.e(TAG, "user device commonName error commonName is " + commonName);
                return ErrorCode.APP_ERROR_CSR_ERROR;
            } else {
                csrObj.csr = generateCsr(appInstallId);
                csrObj.appInstalledId = appInstallId;
                // The serial's two's-complement bytes in upper-case hex; serial 255 becomes bytes
                // {0x00, 0xFF} and so "00FF".
                csrObj.certSN = Hex.toHexString(x509Certificate.getSerialNumber().toByteArray()).toUpperCase();

                return ErrorCode.APP_OK;
            }


        } catch (NoSuchAlgorithmException
                | InvalidAlgorithmParameterException
                | OperatorCreationException | NoSuchProviderException e) {
            Log.e(TAG, e.toString());
            return ErrorCode.APP_ERROR_PKEY_ERROR;
        } catch (IOException e) {
            Log.e(TAG, e.toString());
            return ErrorCode.APP_ERROR_CSR_ERROR;
        } catch (CertificateException e) {
            Log.e(TAG, e.toString());
            return ErrorCode.APP_ERROR_CERT_NOEXIST;
        }

    }

    /**
     * Decodes the base64 chain, arranges and verifies it, then creates a new AES key and saves the
     * key-plus-chain PKCS#12 encrypted under it. Returns APP_OK only after the file write
     * succeeds.
     */
    public int importCert(Context context, String certChainStr, String password) {

        // The MIME decoder ignores line breaks in the input; malformed base64 throws
        // IllegalArgumentException, which is not among the caught types.
        byte[] certChainStr64 = Base64.getMimeDecoder().decode(certChainStr);

        try {
            CertificateFactory cf = CertificateFactory.getInstance(CERTIFICATEFACTORY_TYPE);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(certChainStr64);

            // generateCertificates reads either a PKCS#7 bundle or a sequence of certificates from
            // the stream.
            ArrayList<X509Certificate> allCertList = (ArrayList<X509Certificate>) cf.generateCertificates(byteArrayInputStream);

            if(allCertList.size() != CERT_CHAIN_LEN ) {
                Log.e(TAG, EXCEPTION_PARSE_CERTCHAIN_LENGTH_ERROR);
                return ErrorCode.APP_ERROR_CERT_VERIFY_ERROR;
            }

            X509Certificate[] certChain = new X509Certificate[CERT_CHAIN_LEN];

            int i, rootCAcount = 0, SubCAcount = 0;
            // Slots the certificates independently of input order: a DN containing the root name
            // goes to index 2, one containing the sub CA name to index 1, any other to index 0.
            // The root test comes first, so a DN matching both counts as root.
            for (i = 0; i < CERT_CHAIN_LEN; i++) {

                if(allCertList.get(i).getSubjectDN().getName().contains(ROOT_CA)) {
                    certChain[CERT_CHAIN_LEN - 1] = allCertList.get(i);
                    rootCAcount++;
                } else if(allCertList.get(i).getSubjectDN().getName().contains(SUB_CN)) {
                    certChain[CERT_CHAIN_LEN - 2] = allCertList.get(i);
                    SubCAcount++;
                } else {
                    certChain[0] = allCertList.get(i);
                }
            }

            // With three certificates, one root and one sub CA force the third into slot 0, so
            // every slot is filled. For example, two roots plus one end-entity certificate give
            // rootCAcount 2 and are rejected.
            if(rootCAcount != 1 || SubCAcount != 1) {
                Log.e(TAG, EXCEPTION_PARSE_CERTCHAIN_CONTENT_ERROR);
                return ErrorCode.APP_ERROR_CERT_VERIFY_ERROR;
            }

            // Checks each signature against the next certificate's key: end-entity against sub CA,
            // then sub CA against root. A mismatch throws SignatureException, which maps to
            // CERT_VERIFY_ERROR. Validity dates are not checked.
            for(i = 0; i < certChain.length - 1; i++) {
                certChain[i].verify(certChain[i+1].getPublicKey());
            }

            // The root must verify with its own public key, that is, it must be self-signed.
            certChain[certChain.length - 1].verify(certChain[certChain.length - 1].getPublicKey());


            //generate AES Key in keystore
            if(mPrivateKey == null) {
                return ErrorCode.APP_ERROR_PRIVATEKEY_NOEXIST;
            }

            KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_PROVIDER);

            KeyGenParameterSpec keyGenParameterSpec =
                    new KeyGenParameterSpec.Builder(KEY_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .build();


            // Generating under KEY_ALIAS replaces any earlier AES key with that alias, which is
            // why the file is rewritten below with data encrypted under the new key.
            keyGen.init(keyGenParameterSpec);
            keyGen.generateKey();


            //pack key and chain into PKCS12, then encrypt it with the AES key
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            KeyStore store = KeyStore.getInstance(PKCS12_PROVIDER);
            // Loading with null creates an empty in-memory store.
            store.load(null, null);
            // The same password protects the key entry and the whole store; extractPkcs12 opens
            // both with one password for this reason.
            store.setKeyEntry(PRIKEY_CERT_ALIAS, mPrivateKey, password.toCharArray(), certChain);
            store.store(bOut, password.toCharArray());

            if (bOut.toByteArray().length == 0) {
                return ErrorCode.APP_ERROR_CERT_SAVE_ERROR;
            }

            // encrypt also saves the fresh IV, and decrypt needs that IV to read this file back.
            byte[] encryptP12 = encrypt(context, bOut.toByteArray());
            if (encryptP12 == null || encryptP12.length == 0) {
                    return ErrorCode.APP_ERROR_CERT_SAVE_ERROR;
            } else {
                if (!writeToFile(context, encryptP12)) {

                    return ErrorCode.APP_ERROR_CERT_SAVE_ERROR;
                }
            }



        } catch (CertificateException | NoSuchAlgorithmException | SignatureException | InvalidKeyException |
                 NoSuchProviderException | KeyStoreException | IOException e) {
            Log.e(TAG, e.toString());
            return ErrorCode.APP_ERROR_CERT_VERIFY_ERROR;
        } catch (InvalidAlgorithmParameterException e) {
            Log.e(TAG, "general AES fail" );
            return ErrorCode.APP_ERROR_CERT_SAVE_ERROR;
        }

        return ErrorCode.APP_OK;
    }

    /**
     * Returns the decrypted PKCS#12 bytes, still password-protected, or null when the file is
     * missing or decryption fails.
     */
    public byte[] getCert(Context context) {
        byte[] encryptData = readFromFile(context);

        if(encryptData == null) {
            return encryptData;
        }

        byte[] innerEncryptData = decrypt(context, encryptData);
        if(innerEncryptData == null) {
            return innerEncryptData;
        }

        return innerEncryptData;
    }


    /**
     * Loads the Android Keystore and returns the AES key stored under KEY_ALIAS; encrypt and
     * decrypt call this for every operation.
     */
    private SecretKey getSecretKey()
            throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException, NoSuchPaddingException, CertificateException, IOException {
        KeyStore keyStoreAESKey = KeyStore.getInstance(ANDROID_PROVIDER);
        keyStoreAESKey.load(null);

        KeyStore.SecretKeyEntry secretKeyEntry =
                (KeyStore.SecretKeyEntry) keyStoreAESKey.getEntry(KEY_ALIAS, null);

        SecretKey secretKey = secretKeyEntry.getSecretKey();

        return secretKey;
    }


    /**
     * Encrypts with AES-GCM under the keystore key. Cipher init picks a new random IV each call,
     * and the IV is stored base64-encoded through SPUtils. Returns null on any caught failure.
     */
    private byte[] encrypt(Context context, byte[] in) {
        byte[] encryptData = null;
        try {

            SecretKey secretKey = getSecretKey();

            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            // Only one IV slot exists, so only data from the latest encrypt call can be decrypted.
            byte[] iv = cipher.getIV();
            String strIV = Base64.getMimeEncoder().encodeToString(iv);
            SPUtils.getInstace(context).save("SAVE_IV", strIV);

            encryptData = cipher.doFinal(in);

            return encryptData;

        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | NoSuchPaddingException |
                 IllegalBlockSizeException | KeyStoreException | BadPaddingException |
                 InvalidKeyException | CertificateException | IOException e) {

            Log.e(TAG, e.toString());
            return encryptData;

        }

    }

    /**
     * Reverses encrypt using the saved IV. It returns null when no IV is saved, or when the GCM
     * tag check fails (AEADBadTagException is a BadPaddingException), for example if the file or
     * IV was changed.
     */
    private byte[] decrypt(Context context, byte[] encryptP12) {
        byte[] decryptData = null;
        try {

            SecretKey secretKey = getSecretKey();

            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);

            String strIV = SPUtils.getInstace(context).getString("SAVE_IV", "");
            if(TextUtils.isEmpty(strIV)) {
                return decryptData;
            }

            byte[] iv = Base64.getMimeDecoder().decode(strIV);

            // 128 is the GCM tag length in bits and must match the tag produced at encryption.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);

            decryptData = cipher.doFinal(encryptP12);

            return decryptData;

        } catch (KeyStoreException | UnrecoverableEntryException | NoSuchPaddingException |
                 IllegalBlockSizeException | CertificateException | IOException | NoSuchAlgorithmException |
                 BadPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {

            Log.e(TAG, e.toString());
            return decryptData;

        }

    }


    /**
     * Reads the whole encrypted file into memory in 8 KB chunks; returns null when the file is
     * absent, empty or unreadable.
     */
    private byte[] readFromFile(Context context) {

        File filePath = context.getExternalFilesDir(null);
        String fileName = filePath.getAbsolutePath() + File.separatorChar + KEY_ALIAS;

        File fileP12Chk = new File(fileName);
        if (!fileP12Chk.exists()) {
            return null;
        }

        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = null;
        byte[] b = null;

        try {

            in = new BufferedInputStream(new FileInputStream(fileName));

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len;
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            // A zero-length file is treated the same as a missing one.
            if (bos.size() > 0) {
                b = bos.toByteArray();
                return b;
            }

            return null;

        } catch (IOException e) {
            Log.e(TAG, e.toString());
            return null;
        } finally {
            try {
                if (null != in) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Writes the encrypted bytes to the same path readFromFile uses; FileOutputStream truncates,
     * so any earlier file is replaced. Returns true only once the flush has succeeded.
     */
    private boolean writeToFile(Context context, byte[] encrypt) {
        File filePath = context.getExternalFilesDir(null);
        String fileName = filePath.getAbsolutePath() + File.separatorChar + KEY_ALIAS;

        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;

        boolean bRet = false;
        try {

            fileOutputStream = new FileOutputStream(fileName);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            bufferedOutputStream.write(encrypt);
            // Pushes buffered bytes into the file before the streams are closed in the finally
            // block.
            bufferedOutputStream.flush();

            bRet = true;

            return bRet;


        } catch (IOException ex) {
            Log.e(TAG, ex.toString());
            return bRet;
        } finally {

            try {
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (IOException ex) {
                Log.e(TAG, ex.toString());
            }

            try {
                if (null != bufferedOutputStream) {
                    bufferedOutputStream.close();
                }
            } catch (IOException ex) {
                Log.e(TAG, ex.toString());
            }


        }
    }


    /**
     * Opens the PKCS#12 with the given password and returns the first certificate of the last
     * private-key entry's chain. A wrong password or corrupt data surfaces as an exception and
     * gives null.
     */
    private X509Certificate extractPkcs12(Context context, byte[] pfx, String password) {

        X509Certificate x509Certificate = null;
        try {
            KeyStore.ProtectionParameter protectionParameter = new KeyStore.PasswordProtection(password.toCharArray());
            KeyStore keystore = KeyStore.getInstance(PKCS12_PROVIDER);
            keystore.load(new ByteArrayInputStream(pfx), password.toCharArray());

            Enumeration<String> aliases = keystore.aliases();
            if (!aliases.hasMoreElements()) {
                Log.e(TAG, "PKCS12 file has no elements");
                return x509Certificate;
            } else {
                // the last private key entry wins; a non-key entry ends the scan
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    if (!keystore.isKeyEntry(alias)) {
                        Log.d(TAG, "Skip non-key entry, alias = " + alias);
                        return x509Certificate;
                    }

                    // Each entry is recovered with the same password that opened the store.
                    KeyStore.Entry entry = keystore.getEntry(alias, protectionParameter);

                    if (entry instanceof KeyStore.PrivateKeyEntry) {
                        KeyStore.PrivateKeyEntry pe = (KeyStore.PrivateKeyEntry) entry;
                        x509Certificate = (X509Certificate) pe.getCertificate();
                    }

                }
            }

        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
            Log.e(TAG, e.toString());
            return null;
        }

        return x509Certificate;
    }




   /**
    * Returns the text before the first '-', or the whole string if there is none; for example
    * "id42-x-y" gives "id42".
    */
   private String getCommonName(String strCN) {

        String commonname;

        String[] components = strCN.split("-");

        if((components == null) || (components.length == 0)) {
            commonname = "";
        } else {
            commonname = components[0];
        }

        return commonname;
    }


    /**
     * Builds a SHA256withRSA-signed PKCS#10 request for a new RSA-2048 key pair and stores the
     * private key in mPrivateKey. It returns the DER encoding as base64 on one line.
     */
    private String generateCsr(String commonName)
            throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, OperatorCreationException, IOException, NoSuchProviderException {

        // No provider is named, so the key pair is an ordinary in-memory software key that can
        // later be placed into the PKCS#12.
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA);
        keyGen.initialize(RSA_KEY_SIZE);
        KeyPair keyPair = keyGen.generateKeyPair();

        mPrivateKey = keyPair.getPrivate();

        // Example: commonName "abc" yields the subject C=CN, CN=abc, followed by the fixed OU and
        // O attributes.
        String subject = "C=CN," + "CN=" + commonName + ",OU=APP,O=DFMC ECU";

        ContentSigner signer = new JcaContentSignerBuilder(SIGALG).build(mPrivateKey);
        PKCS10CertificationRequestBuilder csrBuilder = new JcaPKCS10CertificationRequestBuilder(new X500Name(subject), keyPair.getPublic());

        ExtensionsGenerator extensionsGenerator = new ExtensionsGenerator();

        // Requests a critical basicConstraints extension with the CA flag set, carried in a PKCS#9
        // extensionRequest attribute.
        extensionsGenerator.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        csrBuilder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extensionsGenerator.generate());

        PKCS10CertificationRequest csr = csrBuilder.build(signer);

        PemObject csrPemObject = new PemObject("CERTIFICATE REQUEST", csr.getEncoded());
        StringWriter str = new StringWriter();
        JcaPEMWriter pemWriter = new JcaPEMWriter(str);

        pemWriter.writeObject(csrPemObject);
        // Closing flushes the PEM text into the StringWriter, which must happen before toString is
        // read below.
        pemWriter.close();
        str.close();

        // strip the PEM armour and line breaks, leaving the bare base64 body
        String base64Csr = str.toString().replace(SUBSTRING_CSR_BEGIN,"");
        base64Csr = base64Csr.replace(SUBSTRING_CSR_ENG ,"");

        base64Csr = base64Csr.replaceAll("\r|\n","");
        
        return base64Csr;
    }


}
