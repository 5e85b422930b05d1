#!/bin/bash
# What the Android tool chain would do, for Maven: unpack the AARs onto the classpath, build the
# resource table and the libraries' R classes with Debian's aapt, compile the hcb_core JNI
# stand-in and write the test config that points Robolectric at the manifest and resources.
# Argument: the JDK home (for the JNI headers).
set -e
cd "$(dirname "$0")/.."
T=$2
rm -rf $T/aar $T/generated-sources/aapt && mkdir -p $T/aar $T/classes $T/native $T/ids/values $T/generated-sources/aapt $T/test-config/com/android/tools
pkgs=com.zalvonix.widget.verifyedittext
res=()
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'a/TheRouterServiceProvideInjecter*' -d $T/classes
  done
done
# aapt v1 reads neither <id name=""/> nor a format on an android: attribute that the platform defines.
sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' $T/aar/{lifecycle-runtime,lifecycle-viewmodel,savedstate}/res/values/values.xml
sed -i 's/<attr format="dimension" name="android:translation\([XYZ]\)"\/>/<attr name="android:translation\1"\/>/' $T/aar/constraintlayout/res/values/values.xml
# aapt v1 refuses a reference to an id before its declaration (public.xml and @id/ refs are read
# before the layouts' @+id/): declare every id up front.
{ echo '<resources>'; grep -rhoE '@[+]?id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res | sed 's#.*id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'; echo '</resources>'; } > $T/ids/values/ids.xml
aapt package -f -m --auto-add-overlay --no-crunch --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S $T/ids "${res[@]}" -A src/main/assets \
  -J $T/generated-sources/aapt --extra-packages "$(echo "$pkgs" | tr : '\n' | sort -u | paste -sd:)" -F $T/resources.ap_
rm $T/generated-sources/aapt/com/zalvonix/limit/R.java
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o $T/native/libhcb_core.so stubs/hcb_core/hcb_core.c
cat > $T/test-config/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.zalvonix.limit
END
