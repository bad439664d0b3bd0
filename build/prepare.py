#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml and the README).

1. Unpacks the AARs that Maven copied to target/aars: their jars into target/classes, their res into
   target/aar-res (rewritten where Debian's aapt rejects newer syntax).
2. Packages src/main/res with the AARs' res as overlays (aapt, against framework-res.apk), pinning every
   resource that the committed com/selbeto/fenvivan/R*.java files name to the id they give; writes the app's R
   and each library's R as thin subclasses of it.
3. Lays out target/src: the sources of src/main/java and stubs/, less those named in the pending list.
4. Tells Robolectric where the packaged resources are (test_config.properties).
Usage: prepare.py PENDING_FILE [BUILD_DIR]   ("none" compiles every file)
"""
import fnmatch, glob, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, "target")
APP = "com.htlabs.fenvivan"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
COMMITTED_R = os.path.join(ROOT, "src/main/java/com/selbeto/fenvivan")


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(T, "aars", "*.aar")))
    stamp = os.path.join(T, "aar", ".stamp")
    names = "\n".join(os.path.basename(a) for a in aars)
    if os.path.exists(stamp) and open(stamp).read() == names:
        return
    for d in ("aar", "aar-res"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/versions/")])
        if os.path.isdir(os.path.join(out, "res")):
            rewrite_res(os.path.join(out, "res"), os.path.join(T, "aar-res", name))
    open(stamp, "w").write(names)


def rewrite_res(src, dst):
    """Copies an AAR's res, turning what aapt 10 rejects into what it takes."""
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, o = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copy(s, o)
                continue
            x = open(s, encoding="utf-8").read()
            if d.startswith("values"):
                x = re.sub(r"<id name=", '<item type="id" name=', x)
                x = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', x)
                x = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", x)
                x = re.sub(r'<attr name="android:lStar"[^>]*/>', "", x)
                x = re.sub(r'<item name="android:lStar">[^<]*</item>', "", x)
                x = re.sub(r'<dimen name="([^"]*)">([0-9.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
                x = re.sub(r'<macro name="[^"]*">[^<]*</macro>', "", x)
            elif d.startswith("layout"):
                x = x.replace('"@id/', '"@+id/')
            x = x.replace("android:lStar", "lStar")
            for _ in range(3):
                x = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], x)
            open(o, "w", encoding="utf-8").write(x)


def committed_r_files():
    return [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(ROOT, "src/main/java"))
            for f in fs if re.match(r"R(\$\w+)?\.java$", f)]


def committed_ids():
    """(type, name) -> id from the committed R files."""
    ids = {}
    for f in committed_r_files():
        typ = None
        for line in open(f, encoding="utf-8"):
            m = re.search(r"class R\$(\w+)|static (?:final )?class (\w+)", line)
            if m:
                typ = m.group(1) or m.group(2)
            m = re.search(r"(\w+) = (0x[0-9a-fA-F]+|\d+);", line)
            if m and typ:
                ids[(typ, m.group(1))] = int(m.group(2), 0)
    return ids


def defined_resources(res_dirs):
    """(type, name as R spells it) -> name as the res files spell it."""
    found = {}
    for r in res_dirs:
        for d in os.listdir(r):
            typ = d.split("-")[0]
            for f in os.listdir(os.path.join(r, d)):
                if typ != "values":
                    found[(typ, f.split(".")[0])] = f.split(".")[0]
                    if typ == "layout" or typ == "menu":
                        for i in re.findall(r'"@\+id/(\w+)"', open(os.path.join(r, d, f), encoding="utf-8").read()):
                            found[("id", i)] = i
                    continue
                x = open(os.path.join(r, d, f), encoding="utf-8").read()
                for tag, name in re.findall(r'<(\w+)[^>]*?\bname="([^"]+)"', x):
                    if tag == "item":
                        m = re.search(r'<item[^>]*type="(\w+)"[^>]*name="%s"' % re.escape(name), x) or \
                            re.search(r'<item[^>]*name="%s"[^>]*type="(\w+)"' % re.escape(name), x)
                        tag = m.group(1) if m else None
                    t = {"declare-styleable": None, "string-array": "array", "integer-array": "array",
                         "enum": "id", "flag": "id"}.get(tag, tag)
                    if t and not name.startswith("android:"):
                        found[(t, name.replace(".", "_"))] = name
    return found


def package_resources():
    app_res = os.path.join(T, "res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), app_res)
    overlays = sorted(glob.glob(os.path.join(T, "aar-res", "*")))
    defined = defined_resources([app_res] + overlays)
    pins, decl = [], []
    for (typ, name), i in sorted(committed_ids().items(), key=lambda x: x[1]):
        if typ == "id":
            decl.append('  <item type="id" name="%s"/>' % name)
        elif (typ, name) not in defined:
            continue
        real = defined.get((typ, name), name)
        pins.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, real, swap(i)))
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    open(os.path.join(app_res, "values", "public.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(pins))
    open(os.path.join(app_res, "values", "ids_pinned.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(decl))
    gen = os.path.join(T, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-S", app_res]
    for o in overlays:
        cmd += ["-S", o]
    assets = os.path.join(T, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        shutil.copytree(os.path.join(ROOT, "src/main/assets"), assets)
    for jar in open(os.path.join(T, "classpath.txt")).read().strip().split(os.pathsep):
        if "/threetenbp-" in jar:  # the time-zone rules that AssetTzdbProvider reads from the assets
            with zipfile.ZipFile(jar) as z:
                z.extract("org/threeten/bp/TZDB.dat", assets)
    os.makedirs(assets, exist_ok=True)
    cmd += ["-A", assets]
    cmd += ["-J", gen, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stderr)
    rfile = os.path.join(gen, *APP.split("."), "R.java")
    swap_in_package(os.path.join(T, "resources.ap_"))
    r_src = re.sub(r"0x7f0[14][0-9a-f]{4}", lambda m: "0x%08x" % swap(int(m.group(0), 16)), open(rfile).read())
    r_src = r_src.replace("public static final class", "public static class")
    r_src = re.sub(r"(public static final int ColorStateListItem_lStar\s*=\s*\w+;)",
                   r"\1 public static final int ColorStateListItem_android_lStar=ColorStateListItem_lStar;", r_src)
    open(rfile, "w").write(r_src)
    kinds = re.findall(r"public static class (\w+) \{", r_src)
    for mf in glob.glob(os.path.join(T, "aar", "*", "AndroidManifest.xml")):
        pkg = re.search(r'package="([^"]+)"', open(mf, encoding="utf-8").read()).group(1)
        if pkg == APP:
            continue
        f = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(f), exist_ok=True)
        taken = [os.path.basename(f)[2:-5] for f in committed_r_files()
                 if os.path.dirname(f) == os.path.join(ROOT, "src/main/java", *pkg.split("."))]
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, APP, k) for k in kinds if k not in taken)
        open(f, "w").write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))


def swap(i):
    """aapt 1 insists that attr is the first type (0x7f01), where the committed R has anim; the
    committed table has attr at 0x7f04. aapt packages with the two type ids swapped, and the packaged
    table and XML are swapped back here. Entry order within each type stays, so sorted attr arrays stay
    sorted."""
    if i >> 24 == 0x7F and (i >> 16) & 0xFF in (1, 4):
        return i ^ ((1 ^ 4) << 16)
    return i


REFS = (1, 2, 7, 8)  # Res_value types that hold a resource id


def swap_value(b, off):
    if b[off + 3] in REFS:
        struct.pack_into("<I", b, off + 4, swap(struct.unpack_from("<I", b, off + 4)[0]))


def swap_arsc(data):
    b = bytearray(data)
    pos = struct.unpack_from("<H", b, 2)[0]
    while pos < len(b):
        typ, hsize, size = struct.unpack_from("<HHI", b, pos)
        if typ == 0x0200:
            swap_package(b, pos, hsize, size)
        pos += size
    return bytes(b)


def swap_package(b, start, hsize, size):
    type_strings = start + struct.unpack_from("<I", b, start + 268)[0]
    count, _, _, strings_start = struct.unpack_from("<IIII", b, type_strings + 8)
    idx = type_strings + 28
    if count >= 4:
        o1, o4 = struct.unpack_from("<I", b, idx)[0], struct.unpack_from("<I", b, idx + 12)[0]
        struct.pack_into("<I", b, idx, o4)
        struct.pack_into("<I", b, idx + 12, o1)
    pos, chunks = start + hsize, []
    while pos < start + size:
        typ, h, sz = struct.unpack_from("<HHI", b, pos)
        if typ in (0x0201, 0x0202):
            tid = b[pos + 8]
            b[pos + 8] = 4 if tid == 1 else 1 if tid == 4 else tid
            chunks.append((b[pos + 8], typ, pos, sz))
            if typ == 0x0201:
                swap_type(b, pos, h)
        else:
            chunks.append((0, 0, pos, sz))
        pos += sz
    first = chunks[0][2]
    body = b"".join(bytes(b[p:p + s]) for _, _, p, s in sorted(chunks, key=lambda c: (c[0] > 0, c[0], -c[1])))
    b[first:first + len(body)] = body


def swap_type(b, pos, h):
    n, entries = struct.unpack_from("<II", b, pos + 12)
    for k in range(n):
        off = struct.unpack_from("<I", b, pos + h + 4 * k)[0]
        if off == 0xFFFFFFFF:
            continue
        e = pos + entries + off
        esize, flags = struct.unpack_from("<HH", b, e)
        if flags & 1:
            parent, cnt = struct.unpack_from("<II", b, e + 8)
            struct.pack_into("<I", b, e + 8, swap(parent))
            for j in range(cnt):
                m = e + esize + 12 * j
                struct.pack_into("<I", b, m, swap(struct.unpack_from("<I", b, m)[0]))
                swap_value(b, m + 4)
        else:
            swap_value(b, e + esize)


def swap_xml(data):
    b = bytearray(data)
    if len(b) < 8 or struct.unpack_from("<H", b, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from("<H", b, 2)[0]
    while pos < len(b):
        typ, h, sz = struct.unpack_from("<HHI", b, pos)
        if typ == 0x0180:
            for k in range(pos + h, pos + sz, 4):
                struct.pack_into("<I", b, k, swap(struct.unpack_from("<I", b, k)[0]))
        elif typ == 0x0102:
            astart, asize, acount = struct.unpack_from("<HHH", b, pos + h + 8)
            for k in range(acount):
                swap_value(b, pos + h + astart + asize * k + 12)
        elif typ == 0x0104:
            swap_value(b, pos + h + 4)
        pos += sz
    return bytes(b)


def swap_in_package(ap):
    with zipfile.ZipFile(ap) as z:
        items = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(ap + ".tmp", "w") as z:
        for info, data in items:
            if info.filename == "resources.arsc":
                data = swap_arsc(data)
            elif info.filename.endswith(".xml"):
                data = swap_xml(data)
            z.writestr(info, data)
    os.replace(ap + ".tmp", ap)


def pending_patterns(path):
    if path == "none" or not os.path.exists(os.path.join(ROOT, path)):
        return []
    return [l.strip() for l in open(os.path.join(ROOT, path)) if l.strip() and not l.startswith("#")]


def lay_out_sources(pending):
    src = os.path.join(T, "src")
    shutil.rmtree(src, ignore_errors=True)
    for base in ("src/main/java", "stubs", "generated-r"):
        top = os.path.join(T, base) if base == "generated-r" else os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                full = os.path.join(d, f)
                rel = os.path.relpath(full, ROOT)
                if any(fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip("/") + "/") for p in pending):
                    continue
                out = os.path.join(src, base.replace("/", "_"), os.path.relpath(full, top))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(full, out)


def robolectric_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "test_config.properties"), "w").write(
        "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
        % (os.path.join(T, "resources.ap_"), MANIFEST, APP))


if __name__ == "__main__":
    unpack_aars()
    package_resources()
    lay_out_sources(pending_patterns(sys.argv[1] if len(sys.argv) > 1 else "pending.txt"))
    robolectric_config()
