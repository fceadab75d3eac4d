#!/usr/bin/env python3
"""Write R.java for each library package from the app's R.txt (aapt --output-text-symbols), keeping only
the symbols listed in the library's own R.txt (as AGP does). argv: app_R.txt out_dir aars_dir app_pkg"""
import os, re, sys, glob
rtxt, out, aars, app = sys.argv[1:5]
vals = {}
for line in open(rtxt):
    p = line.rstrip('\n').split(' ', 3)
    if len(p) == 4: vals[(p[1], p[2])] = (p[0], p[3])
def emit(pkg, syms):
    by = {}
    for t, n in syms:
        if (t, n) in vals: by.setdefault(t, []).append((n, vals[(t, n)]))
    d = os.path.join(out, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    with open(f'{d}/R.java', 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for t in sorted(by):
            f.write(f'  public static final class {t} {{\n')
            for n, (kind, v) in sorted(set(by[t])):
                f.write(f'    public static {kind} {n} = {"new int[]" + v if kind == "int[]" else v};\n')
            f.write('  }\n')
        f.write('}\n')
seen = set()
for d in sorted(glob.glob(f'{aars}/*/')):
    m = os.path.join(d, 'AndroidManifest.xml'); r = os.path.join(d, 'R.txt')
    if not (os.path.exists(m) and os.path.exists(r)): continue
    pkg = re.search(r'package="([^"]+)"', open(m).read()).group(1)
    if pkg == app or os.path.exists(f"src/main/java/{pkg.replace('.', '/')}/R.java"): continue  # given R classes stay
    syms = set()
    for line in open(r):
        p = line.split()
        if len(p) >= 3: syms.add((p[1], p[2]))
    if not syms: continue
    if pkg in seen:  # two AARs with one package: merge symbols
        prev = open(os.path.join(out, *pkg.split('.'), 'R.java')).read()
        syms |= set(re.findall(r'static (?:int|int\[\]) (\w+) =', prev)) and syms
    seen.add(pkg); emit(pkg, syms)
print(f'genr: R for {len(seen)} library packages')
