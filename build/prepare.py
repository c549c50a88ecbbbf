#!/usr/bin/env python3
"""Prepares the build before the compilers run (called by Maven in generate-sources).

1. target/build-src: the sources that are compiled, src/main/java and stubs/ less the files that
   build/left-out.txt names, as links.
2. target/classes: the AARs' classes.jar and libs/*.jar, unpacked (Maven puts no AAR on a class path).
3. Resources: a normalised copy of each linked library's res/ (aapt 1 reads libraries written for
   aapt 2), then one aapt run that links src/main/res with them, writes R for the app and for every
   other R package the code imports, and the resource package that Robolectric loads.
"""
import os, re, shutil, subprocess, sys, zipfile, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC_ROOTS = ["src/main/java", "stubs"]
# the stand-ins that only the tests and the start command use: a test source root (pom.xml)
TEST_STUBS = os.path.join(ROOT, "stubs", "test")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.brarivia.hayloufun"
# R packages the code imports besides the app's own (aapt writes one identical R into each)
R_PACKAGES = ["res", "home", "baseres", "resources", "common", "loginres",
              "com.caldatro.module_home", "com.caldatro.module_device", "com.caldatro.module_health",
              "com.caldatro.lib_common", "com.example.module_mine", "com.example.custom_dial",
              "com.prisavan.sdk.bluetoothsdk", "com.caltenex.ble", "amapprovider"]
# libraries whose res/ is linked with ours
LIBRARIES = ["appcompat-1.7.0", "appcompat-resources-1.7.0", "core-1.16.0", "material-1.12.0",
             "cardview-1.0.0", "recyclerview-1.4.0", "coordinatorlayout-1.3.0",
             "constraintlayout-2.2.1", "viewpager2-1.1.0", "fragment-1.8.9", "activity-1.10.1",
             "drawerlayout-1.1.1", "databinding-runtime-9.0.0",
             "customview-poolingcontainer-1.0.0", "banner-2.2.3", "lifecycle-viewmodel-android-2.9.4",
             "savedstate-android-1.3.3", "core-splashscreen-1.0.1", "lottie-6.6.6", "library-2.1.0",
             "glide-4.16.0", "refresh-layout-kernel-2.1.0", "view-2.6.2", "camera-view-1.5.3",
             "work-runtime-2.11.2", "play-services-basement-18.9.0", "play-services-base-18.5.0",
             "ui-android-1.8.2", "utilcodex-1.31.1", "BaseRecyclerViewAdapterHelper-3.0.14",
             "refresh-footer-classics-2.1.0", "pictureselector-v3.11.1"]


def left_out():
    path = os.path.join(ROOT, "build", "left-out.txt")
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}


def link_sources():
    out = os.path.join(T, "build-src")
    shutil.rmtree(out, ignore_errors=True)
    skip = left_out()
    for root in SRC_ROOTS:
        base = os.path.join(ROOT, root)
        for d, dirs, files in os.walk(base):
            dirs[:] = [x for x in dirs if os.path.join(d, x) != TEST_STUBS]
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                real = os.path.join(d, f)
                rel = os.path.relpath(real, ROOT)
                if rel in skip:
                    continue
                dest = os.path.join(out, os.path.relpath(real, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if not os.path.lexists(dest):
                    os.symlink(real, dest)


def aar_dirs():
    """Each AAR that Maven copied to target/aars, unpacked to target/aar/<name>."""
    out = []
    for f in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        d = os.path.join(T, "aar", os.path.basename(f)[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(f) as z:
                z.extractall(d)
        out.append(d)
    return out


# libraries built on the old support library, whose classes the app's build rewrites to androidx
# (Jetifier, android.enableJetifier), as SmartRefreshLayout 2.x asks of its users
JETIFIED = ("refresh-",)
SUPPORT_TO_ANDROIDX = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """A class file with its support-library names (the constant pool's Utf8 entries) in androidx's."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + n]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack_classes():
    """The AARs' classes, unpacked once to target/aar-classes, start each build's target/classes
    (as links), so that no class of a file since left out stays behind from an earlier build."""
    aar_classes = os.path.join(T, "aar-classes")
    stamp = os.path.join(aar_classes, ".aars-unpacked-jetified")
    if not os.path.exists(stamp):
        shutil.rmtree(aar_classes, ignore_errors=True)
        os.makedirs(aar_classes)
        # the old support library's copies of the classes that androidx core still holds go first, so core's win
        for d in sorted(aar_dirs(), key=lambda d: not os.path.basename(d).startswith("support-compat")):
            for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(aar_classes)
                        if os.path.basename(d).startswith(JETIFIED):
                            for n in z.namelist():
                                if n.endswith(".class"):
                                    open(os.path.join(aar_classes, n), "wb").write(jetify(z.read(n)))
        open(stamp, "w").close()
    classes = os.path.join(T, "classes")
    shutil.rmtree(classes, ignore_errors=True)
    subprocess.run(["cp", "-al", aar_classes, classes], check=True)


def find_library(name):
    for d in aar_dirs():
        b = os.path.basename(d)
        if b.startswith(name) and (b == name or b[len(name):].startswith(("-", "."))):
            return d
    return None


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:(\w+/[\w.]+):", out))


def drop_newer(dst, framework):
    """One-line values items that name a framework resource newer than framework-res.apk, and the
    items that name those, dropped before linking (aapt reports them one at a time)."""
    item = re.compile(r'^\s*<(\w+)\b[^>]*\bname="([^"]+)"[^>]*>([^<]*)</\1>\s*$')
    files = {p: open(p, encoding="utf-8").read().split("\n") for p in glob.glob(os.path.join(dst, "values*", "*.xml"))}
    gone = set()
    while True:
        more = False
        for p, lines in files.items():
            for i, ln in enumerate(lines):
                m = item.match(ln)
                if not m:
                    continue
                refs = re.findall(r"@(android:)?(\w+)/([\w.]+)", m.group(3))
                if any((a and "%s/%s" % (t, n) not in framework) or (not a and (t, n) in gone) for a, t, n in refs):
                    kind = m.group(1)
                    if kind == "item":
                        t = re.search(r'type="(\w+)"', ln)
                        kind = t.group(1) if t else ""
                    gone.add((kind, m.group(2)))
                    lines[i] = ""
                    more = True
        if not more:
            break
    for p, lines in files.items():
        open(p, "w", encoding="utf-8").write("\n".join(lines))


def normalise_res(src, dst, framework):
    """aapt 2 forms that aapt 1 does not read, rewritten."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    macros = {}
    for p in glob.glob(os.path.join(dst, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding="utf-8").read()):
            macros[name] = value.strip()
    for _ in range(5):  # a macro may name another
        macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for d, _, files in os.walk(dst):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            o = s
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", s)
            s = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", s)
            s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", s)
            s = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", s)
            s = re.sub(r'\s+android:lStar="[^"]*"', "", s)
            if os.path.basename(d).startswith("layout"):
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                open(p, "w", encoding="utf-8").write(s)
    drop_newer(dst, framework)


def aapt(res_dirs, packages, gen):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(T, "resources.ap_"), "-0", "ogg", "-0", "mp3", "-0", "wav"]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for r in res_dirs:
        cmd += ["-S", r]
    return subprocess.run(cmd, capture_output=True, text=True)


ERR = re.compile(r"^(/[^:]+):(\d+): error: (.*)$")


def drop_offending(err_text):
    """Library resources that need a framework newer than framework-res.apk (or an aapt 2 form):
    drop the offending item, attribute or element; report whether anything was dropped."""
    dropped = False
    lib_res = os.path.join(T, "res-libs")
    for line in err_text.splitlines():
        m = ERR.match(line.strip())
        if not m or not m.group(1).startswith(lib_res):
            continue
        path, n = m.group(1), int(m.group(2))
        if not os.path.exists(path):
            continue
        lines = open(path, encoding="utf-8").read().split("\n")
        i = n - 1
        if not 0 <= i < len(lines):
            continue
        ln = lines[i]
        values = os.path.basename(os.path.dirname(path)).startswith("values")
        if re.search(r"^\s*<(\w+)\b[^>]*>.*</\1>\s*$", ln) or re.search(r"^\s*<\w+\b[^>]*/>\s*$", ln):
            lines[i] = ""  # a whole one-line element
        elif re.search(r'^\s*[\w:]+="[^"]*"\s*(/?>)?\s*$', ln):
            end = re.search(r"(/?>)\s*$", ln)
            lines[i] = end.group(1) if end else ""  # an attribute
        elif values:
            # the element that holds the line: from its start tag to its end tag
            j = i
            while j >= 0 and not re.match(r"^\s*<(style|declare-styleable|array|string-array|integer-array|plurals|attr)\b", lines[j]):
                j -= 1
            if j < 0:
                continue
            tag = re.match(r"^\s*<([\w-]+)", lines[j]).group(1)
            k = j
            while k < len(lines) and "</%s>" % tag not in lines[k] and not lines[k].rstrip().endswith("/>"):
                k += 1
            for x in range(j, min(k, len(lines) - 1) + 1):
                lines[x] = ""
        else:
            os.remove(path)
            dropped = True
            continue
        open(path, "w", encoding="utf-8").write("\n".join(lines))
        dropped = True
    return dropped


def code_attrs():
    """Attr ids that the code writes as numbers (0x7f04....) keep their values: each id that
    src/main/res/values/public.xml does not name gets an attr of its own at that id, so that no other
    attr takes it. Written as target/res-ids, linked after src/main/res."""
    named = set(int(i, 16) for i in re.findall(r'type="attr"[^>]*id="(0x[0-9a-f]+)"',
                open(os.path.join(ROOT, "src/main/res/values/public.xml")).read()))
    ids = set()
    for root in SRC_ROOTS:
        for d, _, files in os.walk(os.path.join(ROOT, root)):
            for f in files:
                if f.endswith((".java", ".kt")):
                    for n in re.findall(r"\b(21309[67]\d{4}|0x7f04[0-9a-fA-F]{4})\b", open(os.path.join(d, f), errors="ignore").read()):
                        ids.add(int(n, 0))
    out = os.path.join(T, "res-ids", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "code_attrs.xml"), "w") as x:
        x.write("<resources>\n")
        for i in sorted(ids - named):
            x.write('<attr name="code_attr_%x"/><public type="attr" name="code_attr_%x" id="0x%x"/>\n' % (i, i, i))
        x.write("</resources>\n")
    return os.path.dirname(out)


def resources():
    lib_res = os.path.join(T, "res-libs")
    res_dirs, packages = [], []
    framework = None
    for name in LIBRARIES:
        d = find_library(name)
        if d is None:
            continue
        if not os.path.isdir(os.path.join(d, "res")):
            continue
        dst = os.path.join(lib_res, os.path.basename(d))
        if not os.path.isdir(dst):
            framework = framework or framework_names()
            normalise_res(os.path.join(d, "res"), dst, framework)
        res_dirs.append(dst)
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())
        packages.append(m.group(1))
    gen = os.path.join(T, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    ours = [os.path.join(ROOT, "src/main/res"), code_attrs()] if os.path.isdir(os.path.join(ROOT, "src/main/res")) else []
    for _ in range(2000):
        r = aapt(ours + res_dirs, R_PACKAGES + packages, gen)
        if r.returncode == 0:
            break
        if not drop_offending(r.stderr):
            sys.stderr.write(r.stderr)
            sys.exit("aapt failed")
    # R.ViewIds is read as a copy of R.id
    for d, _, files in os.walk(gen):
        for f in files:
            if f == "R.java":
                p = os.path.join(d, f)
                s = open(p).read()
                m = re.search(r"(    public static final class id \{.*?\n    \})", s, re.S)
                if m:
                    s = s.replace(m.group(1), m.group(1) + "\n" + m.group(1).replace("class id {", "class ViewIds {"), 1)
                # android:lStar is dropped from the styleables (API 29 has no such attribute): the
                # libraries' code that reads X_android_lStar reads the app lStar of X instead
                for line, name, idx in re.findall(r"(public static final int (\w+)_lStar = (\d+);)", s):
                    if "int %s_android_lStar = " % name not in s:
                        s = s.replace(line, line + "\n        public static final int %s_android_lStar = %s;" % (name, idx), 1)
                open(p, "w").write(s)
    # into the compiled tree (a generated R stands in for a source copy of the same class)
    out = os.path.join(T, "build-src")
    for d, _, files in os.walk(gen):
        for f in files:
            src = os.path.join(d, f)
            dest = os.path.join(out, os.path.relpath(src, gen))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if os.path.lexists(dest):
                os.remove(dest)
            shutil.copy(src, dest)
    cfg = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    os.chdir(ROOT)
    link_sources()
    unpack_classes()
    resources()
