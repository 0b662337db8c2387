set -e
mvn -q test-compile
m=~/.m2/repository
awk -F'[ ;]+' '/class/{t=$6}/ int /{print "com.ralnerex.science18668:"t"/"$5" = "$7}' src/main/java/com/ralnerex/science18668/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
cd target/test-classes
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | jar x
cd ../..
mvn surefire:test
