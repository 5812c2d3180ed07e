#!/usr/bin/env python3
"""The pom's one exclusion list: the files of src/main/java (and stubs/src) that don't compile yet.

  build/excludes.py list                 print the list
  build/excludes.py remove PATH...       take files off the list (they are built from now on)
  build/excludes.py add PATH...          put files on the list
Ant reads $$ as $, so a $ in a name is written $$ in the pom.
Paths are relative to src/main/java; a path that is a folder stands for every file under it.
"""
import fcntl, os, sys

HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, "..", "pom.xml")
SRC = os.path.join(HERE, "..", "src", "main", "java")
BEGIN, END = "<!-- EXCLUDES-BEGIN -->", "<!-- EXCLUDES-END -->"
INDENT = " " * 20


def expand(paths):
    out = []
    for p in paths:
        p = p.strip().rstrip("/")
        for prefix in ("src/main/java/", "./"):
            if p.startswith(prefix):
                p = p[len(prefix):]
        full = os.path.join(SRC, p)
        if os.path.isdir(full):
            for root, _, files in os.walk(full):
                for f in files:
                    out.append(os.path.relpath(os.path.join(root, f), SRC))
        else:
            out.append(p)
    return out


def read(text):
    a, b = text.index(BEGIN), text.index(END)
    body = text[a + len(BEGIN):b]
    names = [l.strip()[len('<exclude name="'):-len('"/>')].replace("$$", "$") for l in body.splitlines() if l.strip().startswith("<exclude")]
    return names, a, b


def main():
    cmd, args = sys.argv[1], sys.argv[2:]
    with open(POM + ".lock", "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        text = open(POM, encoding="utf-8").read()
        names, a, b = read(text)
        if cmd == "list":
            print("\n".join(names))
            return
        current = set(names)
        if cmd == "remove":
            current -= set(expand(args))
        elif cmd == "add":
            current |= set(expand(args))
        else:
            sys.exit(__doc__)
        body = "".join(f'\n{INDENT}<exclude name="{n.replace("$", "$$")}"/>' for n in sorted(current))
        text = text[:a + len(BEGIN)] + body + "\n" + INDENT + text[b:]
        open(POM, "w", encoding="utf-8").write(text)
        print(f"{len(names)} -> {len(current)} excluded")


main()
