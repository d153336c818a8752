#!/usr/bin/env bash
# Entpackt die von Maven kopierten AARs (target/aars/<scope>/), legt ihre Klassen auf den
# Klassenpfad (Test-AARs nach target/test-classes) und erzeugt mit Debians aapt die Klasse R
# und das Ressourcen-APK, das Robolectric über test_config.properties liest.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=(-S src/main/res)
pkgs=()
for scope in compile runtime test; do
  for a in "$t/aars/$scope"/*.aar; do
    [ -e "$a" ] || continue
    d=$t/aar/$(basename "$a" .aar)
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    out=$t/classes
    [ "$scope" = test ] && out=$t/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d "$out"
    done
    [ "$scope" = test ] && continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  done
done

mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --min-sdk-version "$(sed -n 's/.*minSdkVersion="\([0-9]*\)".*/\1/p' src/main/AndroidManifest.xml)" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.dalvonor.butterflyantclocks
EOF
