#!/usr/bin/env bash
# Unpacks the AAR dependencies (Maven puts none on a class path) into target/classes and makes R
# for the app and for each AAR package with resources, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf "$out/aars" "$out/generated-sources/r"
mkdir -p "$out/aars" "$out/classes" "$out/generated-sources/r"
IFS=: read -r -a aars < "$out/aars.txt" || true
res=(-S src/main/res)
pkgs=zendesk.commonui
for aar in "${aars[@]}"; do
  [ -f "$aar" ] || continue
  dir="$out/aars/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out/classes"; fi
  done
  if [ -d "$dir/res" ]; then
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g'
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case "$pkg" in com.intuit.sdp) ;; *) pkgs="$pkgs:$pkg" ;; esac
  fi
done
rm -rf "$out/classes/META-INF"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -J "$out/generated-sources/r" -F "$out/resources.ap_"
