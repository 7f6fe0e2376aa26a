#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt and writes the R classes (see prepare.sh)."""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
t = os.path.join(root, 'target')
gen = os.path.join(t, 'generated-sources', 'r')
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
framework = '/usr/share/android-framework-res/framework-res.apk'
APP = 'com.velravik.wallet'

# Debian's aapt (v1) knows no res/navigation: the app's res goes to aapt as a hard-linked copy in
# which the navigation graphs stand under xml/, and R gets a navigation class with their ids.
res_dirs = []
app_res = os.path.join(root, 'src', 'main', 'res')
navs = []
if os.path.isdir(app_res):
    linked = os.path.join(t, 'app-res')
    shutil.rmtree(linked, ignore_errors=True)
    for d in os.listdir(app_res):
        if d.startswith('navigation'):
            dst = os.path.join(linked, 'xml' + d[len('navigation'):])
            os.makedirs(dst, exist_ok=True)
            for f in os.listdir(os.path.join(app_res, d)):
                # aapt v1 takes a forward reference to an id only as @+id/
                text = open(os.path.join(app_res, d, f), encoding='utf-8').read()
                open(os.path.join(dst, f), 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
                navs.append(f.rsplit('.', 1)[0])
        else:
            shutil.copytree(os.path.join(app_res, d), os.path.join(linked, d), copy_function=os.link)
    res_dirs.append(linked)
aar_res = os.path.join(t, 'aar-res')
res_dirs += [os.path.join(aar_res, d) for d in sorted(os.listdir(aar_res))] if os.path.isdir(aar_res) else []

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '--min-sdk-version', '24', '--target-sdk-version', '34', '-M', manifest, '-I', framework,
       '-J', gen, '-F', os.path.join(t, 'resources.ap_'), '--output-text-symbols', t]
for d in res_dirs:
    cmd += ['-S', d]
# the libraries' assets (e.g. libphonenumber's metadata), merged into one folder for aapt's -A
assets = os.path.join(t, 'aar-assets')
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
for d in sorted(os.listdir(os.path.join(t, 'aar'))):
    a = os.path.join(t, 'aar', d, 'assets')
    if os.path.isdir(a):
        shutil.copytree(a, assets, copy_function=os.link, dirs_exist_ok=True)
cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

def read_symbols(path):
    out = {}
    for line in open(path, encoding='utf-8'):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out

merged = read_symbols(os.path.join(t, 'R.txt'))
if navs:
    nav_fields = ''.join(f'        public static final int {n} = {merged[("xml", n)][1]};\n' for n in sorted(set(navs)))
    app_r = os.path.join(gen, *APP.split('.'), 'R.java')
    text = open(app_r, encoding='utf-8').read()
    i = text.rindex('}')
    open(app_r, 'w', encoding='utf-8').write(
        text[:i] + '    public static final class navigation {\n' + nav_fields + '    }\n' + text[i:])
    for n in set(navs):
        merged[('navigation', n)] = merged[('xml', n)]

def write_r(package, entries):
    by_type = {}
    for (typ, name), (jt, val) in entries.items():
        by_type.setdefault(typ, []).append((name, jt, val))
    lines = ['/* Written by build/link_res.py from the merged R.txt. */', f'package {package};', '',
             'public final class R {']
    for typ in sorted(by_type):
        lines.append(f'    public static final class {typ} {{')
        for name, jt, val in sorted(by_type[typ]):
            if jt == 'int[]':
                lines.append(f'        public static final int[] {name} = {{ {val.strip("{} ")} }};')
            else:
                lines.append(f'        public static final int {name} = {val};')
        lines.append('    }')
    lines.append('}')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')

done = {APP}
aar_dir = os.path.join(t, 'aar')
for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    d = os.path.join(aar_dir, name)
    rtxt = os.path.join(d, 'R.txt')
    man = os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.isfile(man)) or os.path.getsize(rtxt) == 0:
        continue
    m = re.search(r'package="([\w.]+)"', open(man, encoding='utf-8').read())
    if not m or m.group(1) in done:
        continue
    done.add(m.group(1))
    own = read_symbols(rtxt)
    entries = {}
    for key, (jt, val) in own.items():
        typ, nm = key
        alt = (typ, nm.replace('_android_lStar', '_lStar'))
        entries[key] = merged.get(key) or merged.get(alt) or (jt, val)
    write_r(m.group(1), entries)

extra = os.path.join(root, 'build', 'r-packages.txt')
if os.path.isfile(extra):
    for line in open(extra, encoding='utf-8'):
        pkg = line.split('#')[0].strip()
        if pkg and pkg not in done:
            done.add(pkg)
            write_r(pkg, merged)

cfg = os.path.join(t, 'classes', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
open(os.path.join(cfg, 'test_config.properties'), 'w').write(
    f'android_merged_manifest={manifest}\nandroid_resource_apk={os.path.join(t, "resources.ap_")}\n'
    f'android_custom_package={APP}\n')
