#!/usr/bin/env python3
"""Recomputes out-of-build.txt of the checkout in the current folder: starts from every file of
src/main/java (but *.2.java duplicates and the two start files), compiles, moves each file with an
error out, and repeats until the build compiles. Usage, from the project root: python3 build/shrink-out-of-build.py"""
import re, subprocess, os
root = os.getcwd(); src = root + '/src/main/java'
out = {'com/weldatra/advodroid/DaggerAppComponents.java', 'com/weldatra/advodroid/DataBinderMapperImpl.java'}
for dp, dn, fn in os.walk(src):
    for f in fn:
        if re.search(r'\.\d+\.(java|kt)$', f):
            out.add(os.path.relpath(os.path.join(dp, f), src))
it = 0
while True:
    it += 1
    open(root + '/out-of-build.txt', 'w').write(''.join(sorted(p + '\n' for p in out)))
    r = subprocess.run(['mvn', '-o', '-B', '-q', 'compile'], cwd=root, capture_output=True, text=True)
    log = r.stdout + r.stderr
    bad = set(m.group(1) for m in re.finditer(re.escape(root) + r'/target/build-src/([^\s:]+\.(?:java|kt))', log))
    print('pass', it, 'exit', r.returncode, 'files with errors', len(bad), 'out', len(out), flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(log[-4000:])
        break
    out |= bad
