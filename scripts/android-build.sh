#!/bin/bash
# Puts the AARs that Maven copied into <build>/aars on the class path and links the app's and
# the libraries' resources with Debian's aapt, which writes R for the app and for each library.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
rm -rf "$T/aar-x"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=()
pkgs=()
for f in "$T"/aars/*.aar; do
  d="$T/aar-x/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$T/app.ap_")
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.brivedex.pakhshvip
PROPS
