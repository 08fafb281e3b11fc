#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   aapt-r.sh <basedir> <build dir> <app package> <aapt2 binary> <framework apk/jar> <test class path>
# Every class path jar with a sibling .aar (prep-aars.sh installs them so) gives its res/ to aapt2 as an overlay
# and its package (from its AndroidManifest.xml) as an extra package. One `aapt2 link` then writes R.java for the
# app and for each library with resources, with the same ids as the resources.ap_ that Robolectric loads.
set -euo pipefail
BASE=$1 OUT=$2 PKG=$3 AAPT2=$4 FRAMEWORK=$5 CP=$6
GEN=$OUT/generated-sources/r
WORK=$OUT/aapt2
CFG=$OUT/generated-test-resources/robolectric/com/android/tools
rm -rf "$GEN" "$WORK"; mkdir -p "$GEN" "$WORK/lib" "$WORK/flat" "$CFG"
[ -w "$AAPT2" ] && chmod +x "$AAPT2" || true
if [ ! -f "$FRAMEWORK" ] && [ -d "${FRAMEWORK%.apk}" ]; then   # resources.arsc + AndroidManifest.xml from android-all
  jar cf0M "$FRAMEWORK" -C "${FRAMEWORK%.apk}" .
fi

OVERLAYS=(); LIBPKG=(); LIBRTXT=()
IFS=: read -ra ENTRIES <<< "$CP"
for e in "${ENTRIES[@]}"; do                   # class path order = priority order (first wins)
  aar=${e%.jar}.aar
  [[ $e == *.jar && -f $aar ]] || continue
  name=$(basename "${e%.jar}")
  d=$WORK/lib/$name
  mkdir -p "$d"
  unzip -q -o -d "$d" "$aar" 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
  [ -s "$d/R.txt" ] || continue                # no resources => no R class
  LIBPKG+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); LIBRTXT+=("$d/R.txt")
  # androidx.media's notification layouts make Debian's aapt2 crash (segfault) while linking: left out;
  # the app uses none of them
  if [ -d "$d/res" ] && [[ $name != media-* ]]; then
    "$AAPT2" compile --dir "$d/res" -o "$WORK/flat/$name.zip"
    OVERLAYS=(-R "$WORK/flat/$name.zip" "${OVERLAYS[@]}")   # reversed: with -R the later one wins
  fi
done
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$WORK/flat/app.zip"
"$AAPT2" link -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${OVERLAYS[@]}" -R "$WORK/flat/app.zip" \
  --non-final-ids --java "$GEN" --custom-package "$PKG" ${APP_EXTRA_PACKAGES:+--extra-packages "$APP_EXTRA_PACKAGES"} \
  --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_"
# library R classes: only each library's own symbols (its R.txt), with the app's final ids
for i in "${!LIBPKG[@]}"; do
  p=${LIBPKG[$i]}; dir=$GEN/${p//.//}
  [ -f "$dir/R.java" ] && continue           # two AARs with one package (rare): first wins
  mkdir -p "$dir"
  awk -v pkg="$p" -f "$BASE/tools/lib-r.awk" "$OUT/R.txt" "${LIBRTXT[$i]}" > "$dir/R.java"
done
echo "aapt-r: R for $PKG + ${#LIBPKG[@]} library packages, $((${#OVERLAYS[@]}/2)) resource overlays" >&2

# Robolectric (binary resources mode) reads this like the Android Gradle plugin's includeAndroidResources output
cat > "$CFG/test_config.properties" <<X
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
X
