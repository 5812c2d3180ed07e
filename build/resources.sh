#!/usr/bin/env bash
# The resource build: puts each AAR's classes on the class path (its classes.jar is unpacked into
# the output folder), links src/main/res with the libraries' res through Debian's aapt, makes R
# for the app and for every library package that has resources, and writes the file through
# which Robolectric finds the manifest and the resource package.
# Usage: build/resources.sh BASEDIR BUILD_DIR
set -euo pipefail
base=$1; out=$2
aars=$out/aars; gen=$out/src-main; classes=$out/classes
# An AAR dropped from the pom leaves no trace: the folders are made anew from the AAR files.
rm -rf "$aars" "$out/res-libs"
mkdir -p "$classes" "$out/test-classes/com/android/tools" "$out/res-libs"
res_args=(); packages=()
for aar in "$out"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && unzip -qo "$aar")
  fi
done
for dir in "$aars"/*/; do
  [ -d "$dir" ] || continue
  name=$(basename "$dir")
  [ -f "$dir/classes.jar" ] && (cd "$classes" && unzip -qo "$dir/classes.jar")
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && (cd "$classes" && unzip -qo "$jar"); done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt reads no <id name=.../> tag, only <item type="id" name=.../>.
    rm -rf "$out/res-libs/$name" && cp -r "$dir/res" "$out/res-libs/$name"
    grep -rl '<id ' "$out/res-libs/$name" | xargs -r sed -i 's#<id name=#<item type="id" name=#g' || true
    res_args+=(-S "$out/res-libs/$name")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.sylaza.caa65eb4ac
PROPS
