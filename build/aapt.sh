#!/bin/bash
# Unpacked AARs: classes into target/classes, resources merged by aapt into R classes and one resource apk.
set -e
R0=$PWD; T=target; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res); pkgs=()
for a in $T/aar/*.aar; do d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo $R0/$d/classes.jar -x 'META-INF/*' || [ $? = 11 ])
  for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo $R0/$j -x 'META-INF/*' || [ $? = 11 ]); done
  [ -d $d/res ] && res+=(-S $d/res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && pkgs+=($p)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.valrafen.gdtravel
P
for a in $T/test-aar/*.aar; do mkdir -p $T/test-classes; unzip -p $a classes.jar > $T/x.jar; (cd $T/test-classes && unzip -qo $R0/$T/x.jar -x 'META-INF/*'); done
