#!/usr/bin/env python3
"""Writes build/include.txt: the files of src/main/java that compile as the tree stands.

Starts from the files without errors in the whole-tree report (build/tree-report.sh), then runs
the real build (Kotlin, then javac) on that list, drops every file that either compiler reports,
and repeats until the build passes. Usage, from the project's root:
  python3 build/settle.py [--from-report target/tree-report/errors.txt]
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src', 'main', 'java')
inc = os.path.join(root, 'build', 'include.txt')
report = os.path.join(root, 'target', 'tree-report', 'errors.txt')
if '--from-report' in sys.argv:
    report = sys.argv[sys.argv.index('--from-report') + 1]

def excluded():
    pats = [l.strip() for l in open(os.path.join(root, 'build', 'exclude.txt')) if l.strip()]
    def rx(p):
        return re.compile('^' + re.escape(p).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*')
                          .replace(r'\*', '[^/]*').replace(r'\?', '.') + '$')
    return [rx(p) for p in pats]

ex = excluded()
files = []
for dp, dn, fn in os.walk(src):
    for f in fn:
        if f.endswith(('.kt', '.java')):
            rel = os.path.relpath(os.path.join(dp, f), src)
            if not any(r.match(rel) for r in ex):
                files.append(rel)
bad = set()
for line in open(report):
    p = line.split(':', 1)[0]
    if p.startswith('src/main/java/'):
        bad.add(p[len('src/main/java/'):])
cands = sorted(set(files) - bad)
print(f'{len(files)} files, {len(bad)} with errors in the report, {len(cands)} candidates', flush=True)

ERR = [re.compile(r'^\[ERROR\] file://\S*?/target/build-src/(\S+?\.(?:kt|java)):\d+'),
       re.compile(r'^\[ERROR\] \S*?/target/build-src/(\S+?\.(?:kt|java)):\[\d+'),
       re.compile(r'Somewhere in file \S*?/target/build-src/(\S+?\.(?:kt|java))'),
       re.compile(r'^e: file://\S*?/target/build-src/(\S+?\.(?:kt|java)):\d+'),
       re.compile(r'File being compiled: \S*?/target/build-src/(\S+?\.kt)')]
for round_ in range(80):
    open(inc, 'w').write(''.join(c + '\n' for c in cands) if cands else 'nothing-yet/**\n')
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=root, capture_output=True, text=True)
    open(os.path.join(root, 'target', f'settle-{round_}.log'), 'w').write(r.stdout)
    if r.returncode == 0:
        print(f'round {round_}: build passes with {len(cands)} files', flush=True)
        break
    drop = set()
    for line in r.stdout.splitlines():
        for e in ERR:
            m = e.search(line)
            if m:
                drop.add(m.group(1))
    # a backend crash on a function names no file: find the listed file that declares it
    for m in re.finditer(r'Exception while generating code for:\s*\n\w+ name:(\w+)', r.stdout):
        fun = m.group(1)
        for owner in set(re.findall(r'declared in ([\w.]+)\.' + fun + r'\b', r.stdout[m.end():m.end() + 20000])):
            parts = owner.split('.')
            for k in range(len(parts) - 1, 0, -1):
                d = os.path.join(src, *parts[:k])
                hits = [os.path.relpath(os.path.join(d, f), src) for f in (os.listdir(d) if os.path.isdir(d) else [])
                        if f.endswith('.kt') and re.search(r'fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?' + fun + r'\s*\(',
                                                           open(os.path.join(d, f), errors='replace').read())]
                if hits:
                    drop.update(hits)
                    break
    drop &= set(cands)
    if not drop:
        sys.stderr.write(r.stdout[-5000:])
        sys.exit('the build fails on no listed file')
    cands = [c for c in cands if c not in drop]
    print(f'round {round_}: dropped {len(drop)}, {len(cands)} left' + (f': {sorted(drop)}' if len(drop) < 4 else ''), flush=True)
