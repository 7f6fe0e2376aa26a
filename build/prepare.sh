#!/usr/bin/env bash
# Prepares what the compilers and Robolectric need before compiling:
#  1. each AAR in target/aars unpacked; its classes.jar and libs/*.jar unzipped into
#     target/aar-classes, which is copied (hard links) as a fresh target/classes before each build,
#     so that no class of an earlier build is left there;
#  2. its res/ copied into target/aar-res/<name> and patched for Debian's aapt (v1);
#  3. aapt links src/main/AndroidManifest.xml, src/main/res and the libraries' res into
#     target/resources.ap_ and writes com.velravik.wallet.R into target/generated-sources/r;
#  4. each library's R (from its own R.txt, with the merged ids) and each other R package that the
#     code imports (build/r-packages.txt) is written beside it;
#  5. Robolectric's com/android/tools/test_config.properties points at the manifest and the ap_.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
mkdir -p "$t/aar" "$t/aar-res" "$t/aar-classes" "$t/generated-sources/r"
for aar in "$t"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # exit 1 is a warning (an empty jar), 11 an exclusion that matched nothing
    unzip -qq -o "$jar" -d "$t/aar-classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
      'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || { rc=$?; [ $rc -le 1 ] || [ $rc -eq 11 ]; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf "$t/aar-res/$name"; cp -r "$dir/res" "$t/aar-res/$name"
    python3 "$root/build/patch_res.py" "$t/aar-res/$name"
  fi
  touch "$dir/.done"
done
rm -rf "$t/classes"
cp -al "$t/aar-classes" "$t/classes"
python3 "$root/build/link_res.py"
