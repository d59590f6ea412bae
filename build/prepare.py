#!/usr/bin/env python3
"""Build preparation, run by Maven at generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aars (classes.jar and libs/*.jar into target/classes;
   target/test-aars into target/test-classes) and keeps its res/ (rewritten for aapt1) and package.
2. Lays out target/build-src: links to the files of src/main/java named by the pom's source list.
3. Runs Debian's aapt2 over src/main/res and the AARs' res/: R.java for the app, its module packages
   and the AAR packages, and the resource APK target/resources.ap_. Checked-in R classes are
   compared with aapt's ids (any difference fails the build) and compiled as given.
4. Writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
usage: prepare.py BASEDIR SOURCES RPACKAGES GIVENR
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'

base = os.path.abspath(sys.argv[1])
def listed(arg):
    return [line.strip() for line in arg.splitlines() if line.strip() and not line.strip().startswith('#')]


sources = listed(sys.argv[2])
rpackages = listed(sys.argv[3])
givenr = listed(sys.argv[4]) if len(sys.argv) > 4 else []
target = os.path.join(base, 'target')
src = os.path.join(base, 'src/main/java')


def fail(message):
    print('prepare.py: ' + message, file=sys.stderr)
    sys.exit(1)


# ---- 1. AARs ----
def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(target, 'tmp.jar')
                with open(jar, 'wb') as out:
                    out.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        # Kotlin finds an AAR's top-level functions through its META-INF/*.kotlin_module
                        if entry.endswith('.class') or entry.endswith('.kotlin_module') or (not entry.endswith('/') and not entry.startswith('META-INF/')):
                            j.extract(entry, into)
                            if entry.endswith('.class') and not entry.startswith('android/support/'):
                                jetify(os.path.join(into, entry))
                os.remove(jar)


# Gradle's Jetifier rewrites old support-library references in AAR bytecode to AndroidX; the
# same for the names used here (arouter-api 1.5.2 calls ActivityCompat and checks for Fragment;
# SmartRefreshLayout 2.1.0, the vehicle-control hub's, is built on the support library; grantor 2.5
# checks and asks for permissions with PermissionChecker and an AppCompat dialog; the feed's
# zxing-android-embedded 3.6.0 takes a FragmentActivity).
JETIFIER = re.compile(rb'android/support/(annotation/|v4/app/(?:ActivityCompat|ActivityOptionsCompat|FragmentActivity|Fragment)\b|'
                      rb'v4/view/(?:NestedScrolling\w*|ScrollingView|ViewCompat|ViewPager)\b|v4/content/(?:ContextCompat|PermissionChecker)\b|'
                      rb'v7/app/(?:AlertDialog|AppCompatActivity)\b|'
                      rb'v4/widget/NestedScrollView\b|v7/widget/RecyclerView\b|design/widget/(?:AppBarLayout|CoordinatorLayout)\b)')
JETIFIED = {b'annotation/': b'androidx/annotation/', b'v4/app/Fragment': b'androidx/fragment/app/Fragment',
            b'v4/app/FragmentActivity': b'androidx/fragment/app/FragmentActivity',
            b'v4/view/ViewPager': b'androidx/viewpager/widget/ViewPager',
            b'v4/widget/NestedScrollView': b'androidx/core/widget/NestedScrollView',
            b'v7/widget/RecyclerView': b'androidx/recyclerview/widget/RecyclerView',
            b'design/widget/AppBarLayout': b'com/google/android/material/appbar/AppBarLayout',
            b'design/widget/CoordinatorLayout': b'androidx/coordinatorlayout/widget/CoordinatorLayout'}


def jetified(match):
    name = match.group(1)
    if name in JETIFIED:
        return JETIFIED[name]
    if name.startswith(b'v7/app/'):  # grantor 2.5, the Bluetooth phone's permission helper
        return b'androidx/appcompat/app/' + name[len(b'v7/app/'):]
    # v4/app/ActivityCompat..., v4/view/..., v4/content/ContextCompat: androidx/core/<package>/<name>
    return b'androidx/core/' + name[len(b'v4/'):]


def jetify(path):
    """Rewrites the constant pool's UTF-8 entries of one class file with JETIFIER."""
    data = open(path, 'rb').read()
    if b'android/support/' not in data:
        return
    out, pos = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    index = 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = JETIFIER.sub(jetified, data[pos + 3:pos + 3 + length])
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    out += data[pos:]
    with open(path, 'wb') as f:
        f.write(out)


def aar_package(z):
    manifest = z.read('AndroidManifest.xml').decode('utf-8')
    return re.search(r'package\s*=\s*"([^"]+)"', manifest).group(1)


def fix_values(path, ids):
    """Rewrites one AAR values file written for aapt2 into what aapt1 reads."""
    text = open(path, encoding='utf-8').read()
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    for name in re.findall(r'<item type="id" name="([^"]+)"', text):
        ids.add(name)

    def styleable(m):
        body = m.group(0)
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', a.group(0))
            return a.group(0)
        return re.sub(r'<attr\b([^>]*?)(?:/>|>.*?</attr>)', attr, body, flags=re.S)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def unpack_aars():
    aars = sorted(os.listdir(os.path.join(target, 'aars'))) if os.path.isdir(os.path.join(target, 'aars')) else []
    tests = sorted(os.listdir(os.path.join(target, 'test-aars'))) if os.path.isdir(os.path.join(target, 'test-aars')) else []
    stamp = hashlib.sha1(repr((aars, tests)).encode() + open(__file__, 'rb').read()).hexdigest()
    stamp_file = os.path.join(target, 'aar-res', 'stamp')
    packages = []
    if os.path.exists(stamp_file) and open(stamp_file).read().split('\n')[0] == stamp \
            and os.path.isdir(os.path.join(target, 'classes')):
        return open(stamp_file).read().split('\n')[1].split()
    shutil.rmtree(os.path.join(target, 'aar-res'), ignore_errors=True)
    os.makedirs(os.path.join(target, 'aar-res'))
    ids = set()
    for name in aars:
        aar = os.path.join(target, 'aars', name)
        unpack_classes(aar, os.path.join(target, 'classes'))
        with zipfile.ZipFile(aar) as z:
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in z.namelist())
            if not has_res and 'R.txt' not in z.namelist():
                continue
            package = aar_package(z)
            if package not in packages:
                packages.append(package)
            if has_res:
                out = os.path.join(target, 'aar-res', name[:-4])
                for n in z.namelist():
                    if n.startswith('res/') and not n.endswith('/'):
                        z.extract(n, out)
                for folder in os.listdir(os.path.join(out, 'res')):
                    if folder.startswith('values'):
                        for f in os.listdir(os.path.join(out, 'res', folder)):
                            fix_values(os.path.join(out, 'res', folder, f), ids)
    for name in tests:
        unpack_classes(os.path.join(target, 'test-aars', name), os.path.join(target, 'test-classes'))
    # @id/ names that a library layout uses before (or without) declaring them with @+id/
    declared, used = set(ids), set()  # aapt1 reads no forward @id/ either
    for root, _, files in os.walk(os.path.join(target, 'aar-res')):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
                used.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
    missing = sorted(used - declared)
    if missing:
        values = os.path.join(target, 'aar-res', 'zz-ids', 'res', 'values')
        os.makedirs(values)
        with open(os.path.join(values, 'ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % n for n in missing) + '</resources>\n')
    with open(stamp_file, 'w') as f:
        f.write(stamp + '\n' + ' '.join(packages))
    return packages


# ---- 2. sources ----
def lay_out_sources():
    out = os.path.join(target, 'build-src')
    shutil.rmtree(out, ignore_errors=True)
    keep = [s for s in sources if not s.startswith('!')]
    drop = [s[1:] for s in sources if s.startswith('!')]
    for path in keep:
        full = os.path.join(src, path)
        if not os.path.exists(full):
            fail('source list names a missing path: ' + path)
        files = [full] if os.path.isfile(full) else \
            [os.path.join(r, f) for r, _, fs in os.walk(full) for f in fs]
        for f in files:
            rel = os.path.relpath(f, src)
            if not (rel.endswith('.java') or rel.endswith('.kt')):
                continue
            if any(rel == d or rel.startswith(d.rstrip('/') + '/') for d in drop):
                continue
            link = os.path.join(out, rel)
            os.makedirs(os.path.dirname(link), exist_ok=True)
            if not os.path.lexists(link):
                os.symlink(f, link)


# ---- 3. resources ----
def read_r(path):
    """{(type, name): value} of the int fields of an R.java."""
    values, kind = {}, None
    text = open(path, encoding='utf-8').read()  # a declaration may span lines
    for m in re.finditer(r'public static (?:final )?class (\w+)|public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', text):
        if m.group(1):
            kind = m.group(1)
        elif kind:
            values[(kind, m.group(2))] = int(m.group(3), 0)
    return values


def run_aapt(aar_packages):
    res_dirs = [os.path.join(base, 'src/main/res')]
    aar_res = os.path.join(target, 'aar-res')
    res_dirs += [os.path.join(aar_res, d, 'res') for d in sorted(os.listdir(aar_res))
                 if os.path.isdir(os.path.join(aar_res, d, 'res'))]
    given = {}
    for path in givenr:
        text = open(os.path.join(src, path), encoding='utf-8').read()
        given[re.search(r'^\s*package\s+([\w.]+)', text, re.M).group(1)] = os.path.join(src, path)
    extra = [p for p in aar_packages + rpackages + list(given) if p != 'com.cyvavo.sdk']
    rdir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    # aapt2: aapt1 wants attr as the first resource type, which the given R classes do not have.
    # Each res folder is compiled on its own; the app's comes last, so it overrides the AARs'.
    flat = os.path.join(target, 'aapt2')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    command = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors',
               '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
               '--java', rdir, '-o', os.path.join(target, 'resources.ap_')]
    for i, d in enumerate(reversed([d for d in res_dirs if os.path.isdir(d)])):
        out = os.path.join(flat, '%03d.zip' % i)
        result = subprocess.run(['aapt2', 'compile', '--dir', d, '-o', out], capture_output=True, text=True)
        if result.returncode != 0:
            print(result.stdout + result.stderr, file=sys.stderr)
            fail('aapt2 compile failed for ' + d)
        command += ['-R', out]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    if extra:
        command += ['--extra-packages', ':'.join(extra)]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        print(result.stdout + result.stderr, file=sys.stderr)
        fail('aapt failed')
    for package, path in given.items():
        generated = os.path.join(rdir, package.replace('.', '/'), 'R.java')
        mine, theirs = read_r(path), read_r(generated)
        wrong = ['%s.%s: given 0x%x, aapt 0x%s' % (k[0], k[1], v, format(theirs[k], 'x') if k in theirs else '-')
                 for k, v in sorted(mine.items()) if k[0] != 'styleable' and theirs.get(k) != v]
        if wrong:
            fail('ids of the checked-in %s.R differ from aapt\'s (pin them in res/values/public*.xml):\n  '
                 % package + '\n  '.join(wrong[:40]) + ('\n  ... %d in all' % len(wrong) if len(wrong) > 40 else ''))
        os.remove(generated)


# ---- 4. Robolectric ----
def write_test_config():
    folder = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_custom_package=com.cyvavo.sdk\n')


os.makedirs(os.path.join(target, 'classes'), exist_ok=True)
packages = unpack_aars()
lay_out_sources()
run_aapt(packages)
write_test_config()
