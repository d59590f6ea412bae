/*
 * The module's client certificate: applied for with a CSR at the host's start, signed by the
 * server's CA, its upload result reported, stored, shown on the test screen, and presented by the
 * module's HTTP client to a server that asks for it.
 */
package com.obmevia.pki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.obmevia.HostSession;
import com.obmevia.framework.net.RetrofitHelper;
import com.obmevia.framework.net.interceptor.DefaultInterceptor;
import com.obmevia.pack.R;
import com.obmevia.pki.controller.CertController;
import com.obmevia.pki.controller.DFCertController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import server.VehicleServer;

@RunWith(RobolectricTestRunner.class)
public class CertificateTest {

    @After
    public void plainClientsAgain() {
        RetrofitHelper.instance().setSSLInterface(null); // the module's clients of other tests
    }

    @Test
    public void appliedCertificateIsStoredShownAndPresented() throws Exception {
        HostSession.signIn();
        HostSession.startCertificates();

        // the upload result the client reported names the certificate it was given
        JsonObject result = VehicleServer.certificateResults().get(0);
        assertEquals(CertController.certSn, result.get("certSn").getAsString());
        assertEquals(CertController.installId, result.get("installId").getAsString());
        assertEquals("0", result.get("operateType").getAsString());
        assertTrue(result.get("result").getAsBoolean());

        // stored: the test screen shows it
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals("当前为下载的证书\nCertSn = " + CertController.certSn + "\nInstallId = " + CertController.installId,
                ((TextView) screen.findViewById(R.id.tv_now_cert)).getText().toString());
        KeyStore stored = KeyStore.getInstance("PKCS12");
        stored.load(new ByteArrayInputStream(DFCertController.getCert(ApplicationProvider.getApplicationContext())),
                com.obmevia.pki.net.ssl.PKISSLHelper.PASSWORD.toCharArray());
        X509Certificate mine = (X509Certificate) stored.getCertificate(stored.aliases().nextElement());
        assertEquals(CertController.installId + "-1", mine.getSubjectX500Principal().getName().replaceAll(".*CN=([^,]*).*", "$1"));

        // presented: a server that asks for the client's certificate (and trusts the root the app ships) gets it
        MockWebServer tls = new MockWebServer();
        tls.useHttps(VehicleServer.tlsServer(), false);
        tls.requireClientAuth();
        tls.enqueue(new MockResponse().setBody("ok"));
        tls.start();
        try {
            RetrofitHelper.instance().createClient(new DefaultInterceptor()).newCall(new Request.Builder().url(tls.url("/")).build()).execute().close();
            RecordedRequest request = tls.takeRequest();
            assertEquals(mine, request.getHandshake().peerCertificates().get(0));
        } finally {
            tls.shutdown();
        }
    }
}
