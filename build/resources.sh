#!/usr/bin/env bash
# Build step run by maven-antrun (generate-sources): unpacks the AARs Maven copied to target/aars,
# puts their classes on the classpath (target/classes), compiles the app's and the libraries'
# resources with Debian's aapt into R.java and target/resources.ap_, and writes the file through
# which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/aar-ids/values $T/assets

# 0. Libraries built on the old support library are rewritten to AndroidX once (build/Jetify.java;
#    JETIFIER_CP comes from the antrun plugin's classpath).
todo=()
for aar in $T/aars/*/*.aar; do
  case "$aar" in */androidx.*|*/com.google.*) continue;; esac
  [ -f "$aar.jetified" ] && [ "$aar.jetified" -nt "$aar" ] || todo+=("$aar")
done
if [ ${#todo[@]} -gt 0 ]; then
  java -cp "$JETIFIER_CP" build/Jetify.java "${todo[@]}"
  for aar in "${todo[@]}"; do touch "$aar.jetified"; done
fi

# Hilt skips the app's root when an earlier build's compiled root markers are on the classpath
# (target/classes): drop them, so kapt generates the component again.
rm -f $T/classes/dagger/hilt/internal/*/codegen/_com_lansario_* $T/classes/hilt_aggregated_deps/_com_lansario_*

# 1. Unpack each AAR once (again when it changed); its jars go into target/classes.
for aar in $T/aars/*/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/aar/$name
  if [ ! -f "$out/.unpacked" ] || [ "$aar" -nt "$out/.unpacked" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -qo "$aar" -d "$out"
    # aapt 10 (API 29) cannot read some newer library resources: rewrite them.
    if [ -d "$out/res" ]; then
      find "$out/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r perl -0pi -e '
        s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
        s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;
        s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g;
        s#<attr format="[^"]*"\s+(name="android:[^"]+")#<attr $1#g;'
    fi
    for jar in "$out/classes.jar" "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' || true
    done
    [ -d "$out/assets" ] && cp -r "$out/assets/." $T/assets/
    touch "$out/.unpacked"
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/

# Nothing to do when the compiled resources are newer than every resource and AAR.
if [ -f $T/resources.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets $T/aars -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
  exit 0
fi

# 2. Every id named in the libraries' R.txt is declared up front (material refers to ids forward).
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  cat $T/aar/*/R.txt 2>/dev/null | awk '$2=="id"{print $3}' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > $T/aar-ids/values/ids.xml

# 3. aapt: R for the app, for each library with resources, and for the app's other R packages.
res_args=(-S src/main/res)
pkgs=(com.gallavel.calendar com.gallavel.popupwindowcustom com.gallavel.timeprogressview
      com.lansario.lansario.dynamicforms androidx.lifecycle.runtime)
for d in $T/aar/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
res_args+=(-S $T/aar-ids)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A $T/assets \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

# 4. Robolectric reads the compiled resources through this file.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.lansario.lansario
PROPS
