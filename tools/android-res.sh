#!/bin/bash
# Puts the classes of each AAR on the class paths and makes R.java and the resources .ap_ with
# Debian's aapt. Run by Maven in target/: android-res.sh <project dir> <framework-res.apk>
set -e
base=$1
mkdir -p classes test-classes/com/android/tools r
for f in aar/*.aar aar-test/*.aar; do unzip -qo $f -d ${f%.aar}; done
for a in aar/*/ aar-test/*/; do
    out=classes
    case $a in aar-test*) out=test-classes;; esac
    for j in $a/classes.jar $a/libs/*.jar; do
        if [ -f $j ]; then unzip -qo $j -d $out; fi
    done
done
# Library code reads its own R: one for each library whose R.txt is not empty
pkgs=$(for a in aar/*/; do
    if [ -s $a/R.txt ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml; fi
done | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M $base/src/main/AndroidManifest.xml -S $base/src/main/res \
    $(for r in aar/*/res; do echo -S $r; done) -I $2 -J r --extra-packages $pkgs -F resources.ap_
# Robolectric's binary resource mode reads the app's resources from here
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.jallero.countrygarden\n' \
    $PWD/resources.ap_ $base/src/main/AndroidManifest.xml > test-classes/com/android/tools/test_config.properties
