#!/usr/bin/env bash
# Android part of the Maven build (pom.xml runs it at generate-sources):
#  - unpacks each AAR's classes.jar (and libs/*.jar) onto the class path: main AARs into target/classes,
#    test-only ones into target/test-classes;
#  - compiles src/main/res with Debian's aapt into the app's R, every library's R and a resource package;
#  - writes the test config through which Robolectric (binary resource mode) finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aarx"

unpack() { # aar, destination classes folder
  local aar=$1 dest=$2 x="$T/aarx/$(basename "$1" .aar)"
  rm -rf "$x"; mkdir -p "$x"
  unzip -qo "$aar" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' || true
  done
}
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

# Library resources, made readable for aapt v1 (no <id name=.../>, no attributes newer than API 29).
args=() packages=()
for x in "$T"/aarx/*/; do
  [ -f "$x/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    find "$x/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/android:lStar/d' {} +
    args+=(-S "$x/res")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.ralletix.easythumb' | sort -u | paste -sd: -)

# The manifest Robolectric reads (and the resource package is built with): the app's, plus the empty
# activity that Compose's test rule starts.
mkdir -p "$T/test-manifest"
sed 's#</application>#<activity android:name="androidx.activity.ComponentActivity" android:exported="true"/></application>#' \
  src/main/AndroidManifest.xml > "$T/test-manifest/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$T/test-manifest/AndroidManifest.xml" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/app.ap_" -S src/main/res -A src/main/assets "${args[@]}" \
  ${extra:+--extra-packages "$extra"}

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$T/test-manifest/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ralletix.easythumb
PROPS
