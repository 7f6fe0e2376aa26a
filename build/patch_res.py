#!/usr/bin/env python3
"""Patches a library's res folder (built by aapt2) in place so that Debian's aapt (v1) takes it:
<id name=/> as <item type="id">; <macro>s inlined; a dimen that is a fraction as <item type="dimen">;
no format on a declare-styleable's <attr name="android:...">; android:lStar (API 31, unknown to the
framework-res that aapt links against) renamed to the local lStar; folders -v30 and up dropped;
@id/ as @+id/ in layouts."""
import os, re, shutil, sys

res = sys.argv[1]
for d in list(os.listdir(res)):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))

macros = {}
files = []
for dp, dn, fn in os.walk(res):
    for f in fn:
        if f.endswith('.xml'):
            p = os.path.join(dp, f)
            files.append(p)
            t = open(p, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()

def resolve(v, depth=0):
    m = re.fullmatch(r'@macro/([\w.]+)', v)
    if m and depth < 10 and m.group(1) in macros:
        return resolve(macros[m.group(1)], depth + 1)
    return v

for p in files:
    t = open(p, encoding='utf-8').read()
    o = t
    folder = os.path.basename(os.path.dirname(p))
    t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
    t = re.sub(r'@macro/[\w.]+', lambda m: resolve(m.group(0)), t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
    t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
    t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
    t = t.replace('android:lStar', 'lStar')
    if 'lStar="' in t and 'xmlns:app=' not in t:
        t = re.sub(r'(<selector\b)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', t, count=1)
    t = re.sub(r'(?<![\w:])lStar="', 'app:lStar="', t)
    if folder.startswith('layout'):
        t = t.replace('"@id/', '"@+id/')
    if t != o:
        open(p, 'w', encoding='utf-8').write(t)
