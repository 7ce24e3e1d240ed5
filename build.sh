#!/bin/bash
# Builds with npm, Maven and aapt2 (no Gradle), then runs the Robolectric test.
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/libs
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/java
cp -r src/main/java/. $C/java/. target/java
R= P=
for a in target/libs/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
done
aapt2 compile --dir $C/res -o target/cap.zip
aapt2 compile --dir src/main/res -o target/app.zip
awk '/class/{t=$5} /int/{sub(";","");if(t=="style")gsub("_",".",$4);printf "br.com.alsatia.balanca:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/br/com/alsatia/balanca/R.java > target/ids.txt
aapt2 link -o target/app.apk -I target/libs/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  $R -R target/cap.zip -R target/app.zip --auto-add-overlay -A src/main/assets -A $C/assets \
  --java target/java --custom-package com.getcapacitor.android --extra-packages ${P#:} --stable-ids target/ids.txt
mvn -ntp test
