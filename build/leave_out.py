#!/usr/bin/env python3
"""Recomputes build/left-out.txt: the source files that the build leaves out.

Compile; leave out the files with errors and every file that uses them; repeat until the rest
compiles. A file whose imports name nothing that exists (in the sources kept or on the class path)
is left out before the first compile. Usage: build/leave_out.py [--from-scratch] | --why FILE...
With --from-scratch every file is tried again; otherwise the list only grows from what it holds.
"""
import glob, os, re, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
SRC_ROOTS = ["src/main/java", "stubs"]
# the stand-ins that only the tests and the start command use: a test source root (pom.xml)
TEST_STUBS = os.path.join(ROOT, "stubs", "test")
KT_DECL = re.compile(r"^(?:@\S+\s+)*(?:(?:public|internal|private|protected|open|abstract|sealed|data|"
                     r"enum|annotation|inline|value|inner|final|expect|actual|fun|const|suspend|"
                     r"operator|infix|tailrec|external|lateinit)\s+)*(class|interface|object|typealias|"
                     r"fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)`?", re.M)
JAVA_DECL = re.compile(r"^(?:@\S+\s+)*(?:(?:public|final|abstract|sealed|non-sealed|strictfp|static)\s+)*"
                       r"(class|interface|enum|@interface|record)\s+(\w+)", re.M)
# a class declared with an indent (a whole file indented, or a nested class): also a name it declares
INDENTED = re.compile(r"^[ \t]+(?:(?:public|internal|private|protected|open|abstract|sealed|data|enum|final|"
                      r"static|inner)\s+)*(?:class|interface|object|enum)\s+(\w+)", re.M)
IMPORT = re.compile(r"^import\s+(static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+\w+)?\s*;?\s*$", re.M)
PACKAGE = re.compile(r"^package\s+([\w.]+)", re.M)
COMMENT = re.compile(r"/\*.*?\*/|//[^\n]*", re.S)
STRING = re.compile(r'"(?:\\.|[^"\\\n])*"')
JDK = ("java.", "javax.")  # the JDK's classes: not on the class path list
WORD = re.compile(r"\b[A-Za-z_]\w*\b")


class Source:
    def __init__(self, rel):
        self.rel = rel
        text = open(os.path.join(ROOT, rel), encoding="utf-8", errors="replace").read()
        body = STRING.sub('""', COMMENT.sub(" ", text))
        m = PACKAGE.search(body)
        self.package = m.group(1) if m else ""
        self.kotlin = rel.endswith(".kt")
        names = set()
        if self.kotlin:
            for kind, name in KT_DECL.findall(body):
                names.add(name)
            jvm = re.search(r'@file:JvmName\("(\w+)"\)', text)
            base = os.path.basename(rel).split(".")[0]
            names.add(jvm.group(1) if jvm else base[:1].upper() + base[1:] + "Kt")
        else:
            for kind, name in JAVA_DECL.findall(body):
                names.add(name)
        names.update(INDENTED.findall(body))
        self.names = names
        self.imports = [(s, n, w) for s, n, w in IMPORT.findall(body)]
        self.words = set(WORD.findall(IMPORT.sub("", body)))


def library_index():
    classes, packages = set(), set()
    jars = [l for l in open(os.path.join(ROOT, "target", "classpath.txt")).read().strip().split(os.pathsep) if l]
    for jar in jars:
        if jar.endswith(".jar") and os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                names = z.namelist()
        else:
            continue
        add(names, classes, packages)
    cdir = os.path.join(ROOT, "target", "aar-classes")
    names = []
    for d, _, files in os.walk(cdir):
        for f in files:
            names.append(os.path.relpath(os.path.join(d, f), cdir))
    add(names, classes, packages)
    return classes, packages


def add(names, classes, packages):
    for n in names:
        if n.endswith(".class") and not n.startswith("META-INF"):
            c = n[:-6].replace("/", ".").replace("$", ".")
            classes.add(c)
            packages.add(c.rsplit(".", 1)[0] if "." in c else "")


def load_sources():
    out = {}
    for root in SRC_ROOTS:
        for d, dirs, files in os.walk(os.path.join(ROOT, root)):
            dirs[:] = [x for x in dirs if os.path.join(d, x) != TEST_STUBS]
            for f in files:
                if f.endswith((".java", ".kt")):
                    rel = os.path.relpath(os.path.join(d, f), ROOT)
                    out[rel] = Source(rel)
    return out


def generated_names():
    """The classes that build/prepare.py generates (R): they are declared, never left out."""
    names = set()
    gen = os.path.join(ROOT, "target", "generated-r")
    for d, _, files in os.walk(gen):
        for f in files:
            if f.endswith(".java"):
                pkg = os.path.relpath(d, gen).replace(os.sep, ".")
                names.add(pkg + "." + f[:-5])
    return names


def closure(sources, out, lib_classes, lib_packages):
    """Adds to out every file that names a symbol that only left-out files declare, or that
    exists nowhere."""
    while True:
        decl = {}
        for s in sources.values():
            if s.rel not in out:
                for n in s.names:
                    decl.setdefault(s.package + "." + n, []).append(s.rel)
        pkgs = {s.package for s in sources.values() if s.rel not in out}
        added = False
        for s in sources.values():
            if s.rel in out:
                continue
            bad = False
            for static, name, star in s.imports:
                if star:
                    if name not in pkgs and name not in decl and name not in lib_packages and name not in lib_classes \
                            and not name.startswith(JDK):
                        bad = True
                    continue
                if not import_found(name, decl, pkgs, lib_classes, lib_packages):
                    bad = True
                    break
            if bad:
                out.add(s.rel)
                added = True
        if not added:
            return out


def import_found(name, decl, pkgs, lib_classes, lib_packages):
    """Whether a (non-star) import names something that the kept sources or the libraries hold."""
    if name in decl or name in lib_classes or name.startswith(JDK):
        return True
    parent, _, leaf = name.rpartition(".")
    prefixes = [name.rsplit(".", i)[0] for i in range(1, name.count("."))]
    if any(p in lib_classes or p in decl for p in prefixes):
        return True  # a nested class or a member, at any depth
    if parent in lib_packages:
        return True  # a library's class, or top-level function or property (Compose's Row)
    return parent in pkgs and leaf[:1].islower()  # our own top-level function or property


def on_purpose(sources):
    """The files that README.md's "Left out on purpose" section names (its sub-headings too): a line
    `- path: why`, or `- folder/ (Name, sub/Name2.kt): why` for the files named from that folder (the
    extension may be left off)."""
    text = open(os.path.join(ROOT, "README.md"), encoding="utf-8").read()
    m = re.search(r"^## Left out on purpose\n(.*?)(?=^## |\Z)", text, re.M | re.S)
    out = set()
    for path, names in re.findall(r"^- ((?:src|stubs)/\S+?):? (?:\(([^)]*)\))?", m.group(1) if m else "", re.M):
        wanted = [path + n.strip() for n in names.split(",")] if path.endswith("/") else [path]
        for w in wanted:
            found = {rel for rel in sources if rel == w or os.path.splitext(rel)[0] == w}
            if not found:
                sys.stderr.write("README names no source file as %s\n" % w)
            out |= found
    return out


def compile_errors():
    r = subprocess.run(["mvn", "-B", "compile"], cwd=ROOT, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(os.path.join(ROOT, "target", "leave-out-last.log"), "w").write(log)
    if r.returncode == 0:
        return set(), True
    files = set()
    build_src = os.path.join(ROOT, "target", "build-src")
    errors = "\n".join(l for l in log.splitlines() if "[ERROR]" in l or "error:" in l)
    for m in re.finditer(r"(?:file://)?(/[^\s:\[]+\.(?:kt|java))", errors):
        p = m.group(1)
        if os.path.islink(p):
            p = os.path.realpath(p)
        if p.startswith(ROOT + "/") and "/target/" not in p:
            files.add(os.path.relpath(p, ROOT))
    if not files:
        sys.stderr.write(log[-5000:])
        sys.exit("the build failed with no file to leave out")
    return files, False


def why(paths):
    """Prints, for each file, the names it uses that only left-out files declare (and which), or
    that nothing declares."""
    sources = load_sources()
    out = {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}
    lib_classes, lib_packages = library_index()
    lib_classes |= generated_names()
    decl_in, decl_out = {}, {}
    for s in sources.values():
        for n in s.names:
            (decl_out if s.rel in out else decl_in).setdefault(s.package + "." + n, []).append(s.rel)
    pkgs_in = {s.package for s in sources.values() if s.rel not in out}
    for rel in paths:
        s = sources[os.path.relpath(os.path.abspath(rel), ROOT)]
        print(s.rel)
        for static, name, star in s.imports:
            if star or import_found(name, decl_in, pkgs_in, lib_classes, lib_packages):
                continue
            parent = name.rpartition(".")[0]
            print("  %s: %s" % (name, ", ".join(decl_out.get(name, decl_out.get(parent, ["declared nowhere"])))))
        for w in sorted(s.words):
            fq = s.package + "." + w
            if fq in decl_out and fq not in decl_in and fq != s.package + "." + (s.names and sorted(s.names)[0]):
                if s.rel not in decl_out[fq]:
                    print("  %s (same package): %s" % (w, ", ".join(decl_out[fq])))


def main():
    os.chdir(ROOT)
    if sys.argv[1:2] == ["--why"]:
        return why(sys.argv[2:])
    sources = load_sources()
    out = set()
    if "--from-scratch" not in sys.argv and os.path.exists(LIST):
        out = {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")} & set(sources)
    out |= on_purpose(sources)
    subprocess.run(["mvn", "-B", "-q", "initialize", "dependency:build-classpath",
                    "-Dmdep.outputFile=target/classpath.txt"], cwd=ROOT, check=True)
    subprocess.run([sys.executable, "build/prepare.py"], cwd=ROOT, check=True)
    lib_classes, lib_packages = library_index()
    lib_classes |= generated_names()
    closure(sources, out, lib_classes, lib_packages)
    while True:
        write(out)
        print("left out: %d of %d" % (len(out), len(sources)), flush=True)
        bad, ok = compile_errors()
        if ok:
            break
        out |= bad
        closure(sources, out, lib_classes, lib_packages)
    write(out)
    print("in the build: %d, left out: %d" % (len(sources) - len(out), len(out)))


def write(out):
    with open(LIST, "w") as f:
        f.write("# Source files that the build leaves out (build/leave_out.py recomputes it)\n")
        for p in sorted(out):
            f.write(p + "\n")


if __name__ == "__main__":
    main()
