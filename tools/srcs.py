#!/usr/bin/env python3
"""Lay out the sources that are in the build: target/src-main mirrors src/main/java with a symlink per file,
less the files named in build-excludes.txt (one path or glob, relative to src/main/java, per line; '#' comments)."""
import fnmatch, os, shutil
SRC, OUT = 'src/main/java', 'target/src-main'
pats = [l.split('#')[0].strip() for l in open('build-excludes.txt')]
pats = [p for p in pats if p]
exact = {p for p in pats if not any(c in p for c in '*?[')}
globs = [p for p in pats if p not in exact]
shutil.rmtree(OUT, ignore_errors=True)
kept = 0
for root, _, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), SRC)
        if rel in exact or any(fnmatch.fnmatch(rel, g) for g in globs):
            continue
        dst = os.path.join(OUT, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(SRC, rel)), dst)
        kept += 1
print(f'srcs: {kept} source files in the build')
