#!/usr/bin/env bash
# The whole-tree report: every file of src/main/java (less build/exclude.txt), stubs/ and the R
# classes through the Kotlin compiler, its errors written per file to target/tree-report/errors.txt
# (file:line:col message, sorted) and their count per file to target/tree-report/files.txt.
# Needs one `mvn -B generate-sources` first (the libraries' classes and the R classes).
# Usage: build/tree-report.sh [OUTDIR]   (OUTDIR defaults to target/tree-report)
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target/tree-report}
mkdir -p "$out"
t="$root/target"
if [ ! -s "$t/compiler-classpath.txt" ]; then
  mvn -q -B -f "$root/build/kotlinc/pom.xml" dependency:build-classpath -Dmdep.outputFile="$t/compiler-classpath.txt" >/dev/null
fi
if [ ! -s "$t/classpath.txt" ]; then
  mvn -q -B -f "$root/pom.xml" dependency:build-classpath -Dmdep.outputFile="$t/classpath.txt" >/dev/null
fi
ccp=$(cat "$t/compiler-classpath.txt")
plugin() { tr ':' '\n' <<<"$ccp" | grep "/$1-" | head -1; }
src="$out/src"
rm -rf "$src" "$out/classes"; mkdir -p "$src"
( cd "$root/src/main/java" && find . -name '*.kt' -o -name '*.java' ) | sed 's|^\./||' > "$out/all.txt"
python3 - "$root/build/exclude.txt" "$out/all.txt" > "$out/list.txt" <<'PY'
import fnmatch, re, sys
pats = [l.strip() for l in open(sys.argv[1]) if l.strip()]
def rx(p):
    return re.compile('^' + re.escape(p).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*').replace(r'\?', '.') + '$')
rs = [rx(p) for p in pats]
for f in open(sys.argv[2]):
    f = f.strip()
    if f and not any(r.match(f) for r in rs):
        print(f)
PY
( cd "$root/src/main/java" && sed 's|^|'"$root"'/src/main/java/|' "$out/list.txt" ) > "$out/args.txt"
[ -d "$root/stubs" ] && find "$root/stubs" -name '*.kt' -o -name '*.java' >> "$out/args.txt" || true
find "$t/generated-sources/r" -name '*.java' >> "$out/args.txt"
exec 9>/tmp/velravik-tree-report.lock
flock 9
java -Xmx8g -Xss8m -cp "$ccp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -jvm-target 17 -no-stdlib -no-reflect -nowarn -Xskip-metadata-version-check -opt-in=androidx.compose.runtime.InternalComposeApi \
  -Xnullability-annotations=@android.annotation:warn \
  -Xplugin="$(plugin kotlin-compose-compiler-plugin-embeddable)" \
  -Xplugin="$(plugin kotlin-parcelize-compiler)" \
  -Xplugin="$(plugin kotlin-serialization-compiler-plugin-embeddable)" \
  -cp "$t/classes:$(cat "$t/classpath.txt")" -d "$out/classes" @"$out/args.txt" > "$out/raw.txt" 2>&1 || true
flock -u 9
grep -E '^[^ ]+\.(kt|java):[0-9]+:[0-9]+: error:' "$out/raw.txt" | sed -E "s|^$root/||" | sort -u > "$out/errors.txt" || true
cut -d: -f1 "$out/errors.txt" | sort | uniq -c | sort -rn > "$out/files.txt"
echo "$(wc -l < "$out/errors.txt") errors in $(wc -l < "$out/files.txt") files: $out/errors.txt, $out/files.txt"
