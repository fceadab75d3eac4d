#!/usr/bin/env python3
"""Write the aapt2 --stable-ids file from the resource-id holders that the code hard-codes, so that no
hard-coded id moves. argv: out_file app_package"""
import re, sys
SRC = 'src/main/java/'
HOLDERS = {  # holder class -> resource type (None: nested classes name the types, as in R)
    'unnamed/StringResourceIds.java': 'string', 'unnamed/StringRes2.java': 'string', 'unnamed/AttrIds.java': 'attr',
    'unnamed/ResourceIds.java': 'id', 'unnamed/DrawableResources.java': 'drawable', 'unnamed/AnimRes.java': 'anim',
    'org/elvatro/mss/msau/sdk/android/R.java': None, 'androidx/viewpager/R.java': None}
out, pkg = sys.argv[1:3]
ids, names = {}, {}
for path, rtype in HOLDERS.items():
    t = rtype
    for line in open(SRC + path):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m and rtype is None:
            t = m.group(1)
        m = re.match(r'\s*public static (?:final )?int (\w+) = (\d+);', line)
        if m and t != 'styleable':
            key, val = (t, m.group(1)), int(m.group(2))
            if ids.get(key, val) != val or names.get(val, key) != key:
                sys.exit(f'stableids: {key} = {val:#x} clashes with {ids.get(key)} / {names.get(val)}')
            ids[key], names[val] = val, key
with open(out, 'w') as f:
    for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
        f.write(f'{pkg}:{t}/{n} = {v:#010x}\n')
print(f'stableids: {len(ids)} pinned ids')
