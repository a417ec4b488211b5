#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs, compiles the resources with aapt and writes R,
# and copies src/main/java, less the files in build/excluded.txt, to target/src-main for compiling.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/generated-sources/r"

# 1. each AAR into its own folder, its jars into target/classes. target/classes holds only what
# the AARs give (listed in target/aar-classes.list) when compiling starts: classes compiled by an
# earlier build are removed, so that a file out of the build can't be satisfied by a stale class.
for aar in "$T"/aars/*.aar; do
  d="${aar%.aar}"
  [ -d "$d" ] && [ "$d" -nt "$aar" ] && continue
  rm -rf "$d" "$T/aar-classes.list"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  if [ -d "$d/res" ]; then
    # what Debian's aapt (API 29) does not read in these AARs' resources
    grep -rlZ '<id name=' "$d/res" | xargs -0r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
    grep -rlZ 'name="android:' "$d/res" | xargs -0r sed -i -E 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g' || true
    find "$d/res" -path '*layout*' -name '*.xml' -print0 | xargs -0r sed -i 's#"@id/#"@+id/#g' || true
  fi
  touch "$d"
done
if [ ! -f "$T/aar-classes.list" ]; then
  rm -rf "$T/classes"; mkdir -p "$T/classes"
  for d in "$T"/aars/*/; do
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x "META-INF/MANIFEST.MF" -d "$T/classes" || [ $? -eq 11 ]; }
    done
  done
  (cd "$T/classes" && find . -type f | sort) > "$T/aar-classes.list"
else
  (cd "$T/classes" && find . -type f | sort) | comm -23 - "$T/aar-classes.list" | (cd "$T/classes" && xargs -r -d "\n" rm -f)
fi

# 2. aapt: the app's resources over the AARs' (again only when they changed)
if [ ! -f "$T/resources.ap_" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml pom.xml -newer "$T/resources.ap_" -print -quit)" ]; then
  pkgs=()
  for m in "$T"/aars/*/AndroidManifest.xml; do
    [ -d "$(dirname "$m")/res" ] || continue
    pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$m" | head -1)")
  done
  extra=$(IFS=:; echo "${pkgs[*]}"):${AAPT_EXTRA_PACKAGES}
  resdirs=(-S src/main/res)
  for r in "$T"/aars/*/res; do resdirs+=(-S "$r"); done
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${resdirs[@]}" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
fi

# 3. the sources that are in the build
rm -rf "$T/src-main"; cp -r src/main/java "$T/src-main"
grep -vE '^\s*(#|$)' build/excluded.txt | while read -r f; do rm -rf "$T/src-main/$f"; done
