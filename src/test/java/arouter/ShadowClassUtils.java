/*
 * Robolectric shadow of ARouter's ClassUtils: ARouter finds its generated route classes
 * (com.alibaba.android.arouter.routes.*) by scanning the APK's dex files, which don't exist under
 * Robolectric; this lists them from the test class path instead.
 */
package arouter;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

@Implements(ClassUtils.class)
public class ShadowClassUtils {

    /**
     * The context is not used, and only classes directly in the package are named: for "a.b", the
     * jar entry "a/b/C.class" gives "a.b.C", while "a/b/d/E.class" is left out.
     */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A set, so a class found under two class path roots is named once.
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources yields one URL for each class path root that holds the package's folder,
        // whether that root is a directory or a jar.
        Enumeration<URL> folders = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (folders.hasMoreElements()) {
            URL url = folders.nextElement();
            if ("file".equals(url.getProtocol())) {
                // list gives null when the path is not a readable directory, and that is read as
                // no files.
                String[] files = new File(url.getPath()).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) {
                        // Six is the length of ".class", so "C.class" becomes packageName + ".C".
                        names.add(packageName + "." + file.substring(0, file.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    // The indexOf check finds no further slash after the package's prefix, which
                    // keeps sub-packages out.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        // Empty when no root holds the package.
        return names;
    }
}
