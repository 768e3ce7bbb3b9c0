#!/bin/sh
# Packs res/ at R.java's ids into target/app.apk and compiles the Java.
set -e
mvn -q dependency:get -Dartifact=org.robolectric:android-all:14-robolectric-10818077
jar=~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
mkdir -p target/ids/values target/classes
awk '/static final class/ { c = $5 }
/public static int/ { n = $4; v = $6; sub(/;/, "", v)
  while (c == "style" && match(n, /_[A-Z]/)) n = substr(n, 1, RSTART - 1) "." substr(n, RSTART + 1)
  if (c == "id") print "<item type=\"id\" name=\"" n "\" />"
  print "<public type=\"" c "\" name=\"" n "\" id=\"" v "\" />" }
BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/ralnerex/science17237/R.java >target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids -I $jar -F target/app.apk
javac -cp $jar -d target/classes src/main/java/com/ralnerex/science17237/*.java
