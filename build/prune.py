#!/usr/bin/env python3
"""Finds which files on the pom's exclusion list compile now, and takes them off it.

  build/prune.py [--apply] [--build-dir DIR] PATH...

Builds (mvn compile) with the given files tried (paths or folders relative to src/main/java,
which must be on the exclusion list), drops each tried file that the Kotlin compiler or javac
reports an error in, and builds again until the rest compiles. With --apply the files that
compiled are taken off the list. The errors of the dropped files are left in DIR/prune-errors.txt.
"""
import os, re, subprocess, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.abspath(os.path.join(HERE, ".."))
sys.path.insert(0, HERE)
ERR = re.compile(r"(?:e: file://|\[ERROR\] (?:file://)?|^e: )(/[^\s:]+\.(?:kt|java))")


def main():
    args = sys.argv[1:]
    apply = "--apply" in args
    args = [a for a in args if a != "--apply"]
    build = os.path.join("/tmp", "prune-" + str(os.getpid()))
    if "--build-dir" in args:
        i = args.index("--build-dir"); build = os.path.abspath(args[i + 1]); del args[i:i + 2]
    listed = set(subprocess.run([sys.executable, os.path.join(HERE, "excludes.py"), "list"],
                                capture_output=True, text=True, check=True).stdout.split())
    sys.argv = ["x"]
    import importlib.util
    spec = importlib.util.spec_from_file_location("excludes_mod", os.path.join(HERE, "excludes.py"))
    tried = set()
    for a in args:
        full = os.path.join(ROOT, "src/main/java", a.rstrip("/"))
        if os.path.isdir(full):
            for r, _, fs in os.walk(full):
                tried |= {os.path.relpath(os.path.join(r, f), os.path.join(ROOT, "src/main/java")) for f in fs}
        else:
            tried.add(a)
    tried &= listed
    errors_log = []
    while tried:
        print(f"building with {len(tried)} tried files", flush=True)
        out = subprocess.run(["mvn", "-B", "-q", "-o", "-Dstyle.color=never", "compile", f"-Dbuild.dir={build}", "-Dbuild.try=" + ",".join(sorted(tried)).replace("$", "$$")],
                             cwd=ROOT, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        out, code = out.stdout, out.returncode
        if code == 0:
            break
        bad = set()
        for line in out.splitlines():
            m = ERR.search(line)
            if not m:
                continue
            path = m.group(1)
            rel = path.split("/src-main/", 1)[-1]
            if rel in tried:
                bad.add(rel); errors_log.append(line)
        if not bad:
            print(out[-6000:]); sys.exit("build fails outside the tried files")
        tried -= bad
        print(f"  dropped {len(bad)}", flush=True)
    open(os.path.join(build, "prune-errors.txt"), "w").write("\n".join(errors_log) + "\n")
    print("compile:", len(tried)); print("\n".join(sorted(tried)))
    if apply and tried:
        subprocess.run([sys.executable, os.path.join(HERE, "excludes.py"), "remove"] + sorted(tried), check=True)


main()
