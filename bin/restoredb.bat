@echo off
rem Replaces the site database with a new, empty one, through the mysql client.
rem Arguments: user password host. The database is the databasename line of ..\OpenControl.txt.
for /f "usebackq tokens=1,* delims==" %%a in ("..\OpenControl.txt") do if "%%a"=="databasename" set db=%%b
mysql --host=%3 --user=%1 --password=%2 -e "DROP DATABASE IF EXISTS `%db%`; CREATE DATABASE `%db%`"
