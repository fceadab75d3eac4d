#!/usr/bin/env python3
"""Lay out the sources that are in the build: target/src-main mirrors src/main/java with a symlink per file,
plus the stand-ins of unserved libraries in stubs/android, less the files named in build-excludes.txt (one path or glob, relative to src/main/java, per line; '#' comments).
The project's classes from an earlier build are removed, so that a file taken out of the build is gone from the
class path too (the AARs' classes in target/classes stay)."""
import fnmatch, os, shutil
SRC, OUT = 'src/main/java', 'target/src-main'
pats = [l.split('#')[0].strip() for l in open('build-excludes.txt')]
pats = [p for p in pats if p]
exact = {p for p in pats if not any(c in p for c in '*?[')}
globs = [p for p in pats if p not in exact]
shutil.rmtree(OUT, ignore_errors=True)
for top in ('co/calrato', 'org/elvatro', 'unnamed'):
    shutil.rmtree(os.path.join('target/classes', top), ignore_errors=True)
for root, _, files in os.walk(os.path.join(SRC, 'androidx')):  # the few sources in library packages
    out = os.path.join('target/classes', os.path.relpath(root, SRC))
    stems = {f.rsplit('.', 1)[0] for f in files}
    for c in os.listdir(out) if os.path.isdir(out) else []:
        if c.endswith('.class') and c[:-6].split('$')[0] in stems:
            os.remove(os.path.join(out, c))
kept = 0
for src in (SRC, 'stubs/android'):
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if src == SRC and (rel in exact or any(fnmatch.fnmatch(rel, g) for g in globs)):
                continue
            dst = os.path.join(OUT, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(src, rel)), dst)
            kept += 1
print(f'srcs: {kept} source files in the build')
