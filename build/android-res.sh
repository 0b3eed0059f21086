#!/usr/bin/env bash
# Run by Maven (generate-sources). Maven puts no AAR on a class path and has no Android resource step, so this
# unpacks each AAR's classes into target/classes (test AARs into target/test-classes), compiles the app's and the
# libraries' resources with Debian's aapt2, links them into target/android/resources.apk with R classes for the
# app and every library, and tells Robolectric where the apk and the manifest are.
# $1: the android-all jar (its public framework symbols that Debian's framework-res.apk lacks are declared for linking).
set -euo pipefail
ANDROID_ALL=$1
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
T=$PWD/target; W=$T/android; GEN=$T/generated-sources/r
rm -rf "$W" "$GEN"; mkdir -p "$W/lib" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# 1. A link-time-only package "android" with the public framework symbols of android-all that framework-res.apk lacks.
X=$W/android-extra; mkdir -p "$X/res/values"
aapt2 dump resources "$FW" | awk '/^ +resource 0x/ {print $3}' | sort -u > "$W/fw-names"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  for type in attr color dimen bool integer string id drawable; do
    javap -constants -cp "$ANDROID_ALL" "android.R\$$type" | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);/\1 \2/p' |
    while read -r name id; do
      grep -qx "$type/$name" "$W/fw-names" && continue
      case $type in
        attr) echo "<attr name=\"$name\"/>";; color|drawable) echo "<$type name=\"$name\">#0000</$type>";;
        dimen) echo "<dimen name=\"$name\">0dp</dimen>";; bool) echo "<bool name=\"$name\">false</bool>";;
        integer) echo "<integer name=\"$name\">0</integer>";; string) echo "<string name=\"$name\">$name</string>";;
        id) echo "<item type=\"id\" name=\"$name\"/>";;
      esac
      printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
    done
  done
  echo '</resources>'
} > "$X/res/values/public.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
aapt2 compile --dir "$X/res" -o "$X/res.zip"
aapt2 link --manifest "$X/AndroidManifest.xml" -o "$W/android-extra.apk" "$X/res.zip"

# 2. The AARs: classes on the class path, resources compiled, package names gathered for their R classes.
packages=(); resargs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    if [ $scope = test ] && [ -e "$T/aars/main/$(basename "$aar")" ]; then continue; fi
    d=$W/lib/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$jar" ] && unzip -qqo "$jar" -d "$out" -x "META-INF/*"; done
    [ $scope = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$d/res.zip"; resargs+=(-R "$d/res.zip")
    fi
  done
done

# 3. The app's resources, linked over the libraries'.
aapt2 compile --dir src/main/res -o "$W/app-res.zip"
aapt2 link -I "$FW" -I "$W/android-extra.apk" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${resargs[@]}" -R "$W/app-res.zip" -A src/main/assets --java "$GEN" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$W/resources.apk"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$W/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dorneno.djmusicmixer
PROPS
