#!/usr/bin/env python3
"""Compiles every source file, pending ones included, and writes each file's own errors to
BUILD_DIR/compile-report.txt (see the README). Usage: report.py [BUILD_DIR]. Kotlin is compiled by Maven with no pending list; Java by
javac against the classes of the last normal build, so that Kotlin errors don't hide Java ones."""
import collections, glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
errors = collections.defaultdict(list)


def real(path):
    rel = os.path.relpath(path, os.path.join(T, "src"))
    base, rest = rel.split(os.sep, 1)
    return os.path.join(base.replace("src_main_java", "src/main/java"), rest)


mvn = subprocess.run(["mvn", "-B", "compile", "-Dpending=none", "-Dbuild.dir=" + T], cwd=ROOT, capture_output=True, text=True).stdout
for m in re.finditer(r"^\[ERROR\] file://(\S+?\.kt):(\d+):\d+ (.*)$", mvn, re.M):
    errors[real(m.group(1))].append("%s: %s" % (m.group(2), m.group(3)))
if "BUILD SUCCESS" not in mvn:
    sources = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(T, "src")) for f in fs if f.endswith(".java")]
    cp = os.path.join(T, "classes") + ":" + open(os.path.join(T, "classpath.txt")).read().strip()
    with open(os.path.join(T, "report-sources.txt"), "w") as f:
        f.write("\n".join(sources))
    while True:  # javac stops after syntax errors: report those files and compile the rest again
        out = subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-proc:none", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
                              "-d", os.path.join(T, "report-classes"), "-cp", cp, "@" + os.path.join(T, "report-sources.txt")],
                             capture_output=True, text=True).stderr
        bad = set(re.findall(r"^(\S+?\.java):\d+: error: (?:.* expected|illegal start|invalid method declaration|not a statement|unclosed|reached end of file)", out, re.M))
        if not bad:
            break
        for m in re.finditer(r"^(\S+?\.java):(\d+): error: (.*)$", out, re.M):
            errors[real(m.group(1))].append("%s: %s" % (m.group(2), m.group(3)))
        sources = [s for s in sources if s not in bad]
        with open(os.path.join(T, "report-sources.txt"), "w") as f:
            f.write("\n".join(sources))
    for m in re.finditer(r"^(\S+?\.java):(\d+): error: (.*)$((?:\n(?!\S).*)*)", out, re.M):
        symbol = re.search(r"symbol: +(.*)", m.group(4))
        errors[real(m.group(1))].append("%s: %s%s" % (m.group(2), m.group(3), " " + symbol.group(1) if symbol else ""))
with open(os.path.join(T, "compile-report.txt"), "w") as f:
    for path in sorted(errors):
        f.write("%s: %d errors\n" % (path, len(errors[path])))
        f.write("".join("    %s\n" % e for e in errors[path]))
print("%d files with errors, %d errors: %s" % (len(errors), sum(map(len, errors.values())), os.path.join(T, "compile-report.txt")))
