#!/usr/bin/env bash
# Does for the Maven build what Android's build tools would: unpacks the AARs that Maven fetched
# (their classes go to target/classes, their res and assets to aapt), makes R.java and the resource
# package that Robolectric loads with Debian's aapt, and lays out the sources to compile in
# target/sources: src/main/java, the library stand-ins of stubs/ (all but stubs/server, which the
# tests and the start command build) and R.java.
set -euo pipefail
shopt -s nullglob
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar" "$target/assets" "$target/android/com/android/tools" "$target/r"

res_args=() packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

rm -rf "$target/r" && mkdir -p "$target/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
    -I "$framework" --extra-packages "$extra" -A "$target/assets" \
    -J "$target/r" -F "$target/android/resources.ap_"

cat > "$target/android/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.galvivo.chat
PROPS

rm -rf "$target/sources" && mkdir -p "$target/sources"
cp -r "$root/src/main/java/." "$target/sources/"
for stub in "$root"/stubs/*/; do
    [ "$(basename "$stub")" = server ] || cp -r "$stub." "$target/sources/"
done
cp -r "$target/r/." "$target/sources/"
