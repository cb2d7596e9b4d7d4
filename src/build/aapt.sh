#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin has copied every AAR to target/aar (and
# test-scope ones to target/aar-test):
#  1. unzips each AAR; its classes.jar (+ libs/*.jar) go into target/classes (test ones: test-classes)
#  2. links src/main/res + every AAR's res with Debian's aapt against framework-res.apk:
#     -> target/generated-sources/r/**/R.java, target/resources.ap_
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T="$1"; FRAMEWORK="$2"; B="$(cd "$(dirname "$0")/../.." && pwd)"
if [ -f "$T/resources.ap_" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" \
     "$B/pom.xml" "$0" -newer "$T/resources.ap_" | head -1)" ]; then exit 0; fi
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for a in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  [ -f "$a" ] && [ ! -d "${a%.aar}" ] && unzip -qqo "$a" -d "${a%.aar}"
done
for jar in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes"
done
for jar in "$T"/aar-test/*/classes.jar "$T"/aar-test/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/test-classes"
done
res=(-S "$B/src/main/res"); pkgs=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${res[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=co.brivedex.pilapet
P
